/*
 * Shows a list of upload documents in a RecyclerView and styles each row by its uploaded flag.
 * onCreateViewHolder inflates the data-bound row and records the context. onBindViewHolder colors
 * the card and toggles the delete, peek, upload and status views, then DocumentVH hands the item,
 * its position and this adapter to the row's binding. The on...Clicked methods pass a position
 * straight to the DocumentClickListener given at construction, and the binding's adapter variable
 * lets the layout call them.
 */
package com.minolix.emaratphase2.modules.onboarding.register.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.R
import com.minolix.emarat.databinding.UploadDocumentItemBinding
import com.minolix.emaratphase2.modules.onboarding.register.data.Document
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import java.util.ArrayList

class DocumentsAdapter(private val list: ArrayList<Document>, private var itemClickListener: DocumentClickListener)  : RecyclerView.Adapter<DocumentsAdapter.DocumentVH>(){

    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder, so a holder must be
     * created before any row is bound.
     */
    private lateinit var context : Context
    lateinit var inflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentVH {

        context = parent.context
        inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.upload_document_item,
            parent,
            false
        )

        return DocumentVH(binding, this)

    }

    /**
     * Holds only the most recently inflated row; onBindViewHolder falls back to it only when the
     * holder's view has no binding of its own.
     */
    lateinit var binding : UploadDocumentItemBinding

    override fun onBindViewHolder(holder: DocumentVH, position: Int) {

        val item = list[position]
        // style the row that is being bound, not the most recently inflated one
        val binding = DataBindingUtil.getBinding<UploadDocumentItemBinding>(holder.itemView) ?: this.binding

        // The non-null assertion throws when uploaded is null. True gives an accent card with
        // white text, shows delete, peek and status, and hides upload; false reverses all of
        // these.
        if(item.uploaded!!){
            binding.documentCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            binding.documentName.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.delete.makeVisible()
            binding.peek.makeVisible()
            binding.upload.makeGone()
            binding.uploadStatus.makeVisible()
        }else{
            binding.documentCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.documentName.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.delete.makeGone()
            binding.peek.makeGone()
            binding.upload.makeVisible()
            binding.uploadStatus.makeGone()
        }

        // bind sets the layout variables and calls executePendingBindings, so the row shows the
        // new item at once rather than on the next frame.
        holder.bind(item, position, holder)

    }

    fun onCardClicked(position: Int){
        itemClickListener.onCardClicked(position)
    }

    fun onDeleteClicked(position: Int){
        itemClickListener.onDeleteClicked(position)
    }

    fun onUploadClicked(position: Int){
        itemClickListener.onUploadClicked(position)
    }

    fun onPeekClicked(position: Int){
        itemClickListener.onPeekClicked(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class DocumentVH(viewParam: UploadDocumentItemBinding, adapterParam : DocumentsAdapter) : RecyclerView.ViewHolder(viewParam.root) {

        private var binding: UploadDocumentItemBinding = viewParam
        private var adapter : DocumentsAdapter = adapterParam

        fun bind(item: Document, pos: Int, boardViewHolder: DocumentVH) {

            binding.sourceData = item
            binding.position = pos
            binding.adapter = adapter

            binding.executePendingBindings()
        }
    }

    /**
     * Each callback receives the position the row had when it was last bound.
     */
    interface DocumentClickListener{
        fun onCardClicked(position: Int)
        fun onDeleteClicked(position: Int)
        fun onPeekClicked(position: Int)
        fun onUploadClicked(position: Int)
    }

}
