/*
 * Lists refund payment modes as selectable cards, with single selection kept in each item's
 * isSelected flag. A card tap only reports the mode to the RefundModeHandler. Selection changes
 * through updateSelected, which rewrites the flags and redraws the whole list, and getSelectedItem
 * reads the flags back. bind styles each card from its flag, so the visible state follows the data
 * after every refresh.
 */
package com.minolix.emaratphase2.modules.servicerequest.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.R
import com.minolix.emarat.databinding.RefundPaymentModeItemBinding
import com.minolix.emaratphase2.interfaces.RefundModeHandler
import com.minolix.emaratphase2.modules.servicerequest.data.RefundPaymentMode

class RefundPaymentModeAdapter(private val paymentMode: ArrayList<RefundPaymentMode>, private val listener: RefundModeHandler) :
    RecyclerView.Adapter<RefundPaymentModeAdapter.RefundPaymentModeViewHolder>() {

    private var selectablePaymentMode: ArrayList<RefundPaymentMode> = paymentMode;

    /**
     * Marks only the item at pos as selected and clears all others. For example, pos 2 in a list
     * of four leaves the flags as false, false, true, false. A pos of -1 skips the loop and only
     * redraws, and a pos past the end clears every flag.
     */
    fun updateSelected(pos: Int) {

        if (pos!=-1) {

            for (i in selectablePaymentMode.indices){

                selectablePaymentMode[i].isSelected = i == pos
            }
        }

        // Redraws everything because the previously selected row is not tracked, and both the old
        // and new rows need rebinding.
        notifyDataSetChanged()
    }

    /**
     * Scans every item and keeps the last flagged one, so if several are flagged the later one
     * wins. Returns null when none is selected.
     */
    fun getSelectedItem(): RefundPaymentMode? {

        var selecteModeInfo: RefundPaymentMode? = null

        for (mode in selectablePaymentMode) {
            if (mode.isSelected) {

                selecteModeInfo = mode
            }
        }
        return selecteModeInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundPaymentModeViewHolder {

        val binding: RefundPaymentModeItemBinding = RefundPaymentModeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent's context is handed over so the holder can resolve the color resources for
        // its selected and unselected styling.
        return RefundPaymentModeViewHolder(binding, listener,parent.context)

    }

    override fun onBindViewHolder(holderSelection: RefundPaymentModeViewHolder, position: Int) {

        val selectionList = selectablePaymentMode[position]

        holderSelection.bind(selectionList, position)


    }

    override fun getItemCount(): Int {
        return selectablePaymentMode.size
    }

    inner class RefundPaymentModeViewHolder(private val binding: RefundPaymentModeItemBinding, private val listener:RefundModeHandler, private val context: Context) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private lateinit var paymentMode: RefundPaymentMode
        /**
         * Holds -1 until the first bind stores the row's position.
         */
        private var pos: Int = -1

        init {

            // Only the card view gets this listener; nothing is attached to the checkbox here.
            itemView.findViewById<CardView>(R.id.cv_card).setOnClickListener(this)

        }

        fun bind(paymentMode: RefundPaymentMode, pos: Int) {

            this.paymentMode = paymentMode;
            this.pos = pos

            // Both branches set the check state, the icon tint and the checkbox tint, using white
            // when selected and the accent color otherwise. This keeps a recycled holder from
            // keeping the previous item's styling.
            if(paymentMode.isSelected) {
                itemView.findViewById<CheckBox>(R.id.rb_select).isChecked = true
                itemView.findViewById<ImageView>(R.id.iv_icon)
                    .setColorFilter(ContextCompat.getColor(context, R.color.white))
                itemView.findViewById<CheckBox>(R.id.rb_select).setButtonTintList(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.white
                    )
                );
            } else {
                itemView.findViewById<CheckBox>(R.id.rb_select).isChecked = false
                itemView.findViewById<ImageView>(R.id.iv_icon)
                    .setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
                itemView.findViewById<ImageView>(R.id.iv_icon)
                    .setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
                itemView.findViewById<CheckBox>(R.id.rb_select).setButtonTintList(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.colorAccent
                    )
                );
            }

            binding.paymentMode = paymentMode

        }

        /**
         * Reports the mode without touching isSelected. The flags and styling change only when
         * updateSelected is called.
         */
        override fun onClick(view: View?) {

            listener.onRefundModeSelected(paymentMode)
        }

    }
}
