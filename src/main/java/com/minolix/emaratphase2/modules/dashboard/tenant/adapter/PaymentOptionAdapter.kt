/*
 * Shows payment methods as cards, with one card marked as selected at a time. A tap on a card
 * passes the position stored at bind time to updateSelected. That call rewrites the isSelected
 * flag on every item and redraws the whole list, and bind then styles each card from its flag.
 * getSelectedItem reads the same flags, so the selection state lives on the caller's list objects
 * themselves.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.R
import com.minolix.emarat.databinding.PaymentOptionItemBinding
import com.minolix.emaratphase2.interfaces.PaymentOptionHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod

class PaymentOptionAdapter(
    private val paymentMethods: ArrayList<AllowedPaymentMethod>,
    private val listener: PaymentOptionHandler,
) : RecyclerView.Adapter<PaymentOptionAdapter.PaymentOptionViewHolder>() {
    /**
     * Refers to the same list object passed in as paymentMethods, so flag changes made here are
     * visible to any other holder of that list.
     */
    private var selectablePaymentMethods = paymentMethods

    /**
     * Sets isSelected to true only at pos and to false everywhere else: for three items and pos 1
     * the flags become false, true, false. With NO_POSITION no flag changes, but the list is still
     * redrawn.
     */
    fun updateSelected(pos: Int) {
        if (pos != RecyclerView.NO_POSITION) {
            for(index in 0..selectablePaymentMethods.size -1) {
                selectablePaymentMethods[index].isSelected = pos == index
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Scans every item and keeps the last one flagged. When updateSelected is the only writer,
     * that is the single selected method. It returns null when nothing has been flagged yet.
     */
    fun getSelectedItem(): AllowedPaymentMethod? {
        var selectedPaymentMethod: AllowedPaymentMethod? = null
        for (index in selectablePaymentMethods){
            if (index.isSelected){
                selectedPaymentMethod = index
            }
        }
        return selectedPaymentMethod
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        val binding =
            PaymentOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentOptionViewHolder(binding, listener, parent.context)
    }

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        holder.bind(selectablePaymentMethods[position], position)
    }

    override fun getItemCount(): Int {
        return selectablePaymentMethods.size
    }

    inner class PaymentOptionViewHolder(
        private val binding: PaymentOptionItemBinding,
        private val listener: PaymentOptionHandler,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Position captured in bind and handed to updateSelected on click; it stays NO_POSITION
         * until the holder is first bound.
         */
        private var pos = RecyclerView.NO_POSITION
        private var paymentMethod: AllowedPaymentMethod? = null

        init {
            pos = RecyclerView.NO_POSITION
            binding.cvCard.setOnClickListener(this)
        }

        fun bind(paymentMethod: AllowedPaymentMethod, pos: Int) {
            this.paymentMethod = paymentMethod
            this.pos = pos

            // Compares the method's uniqueName with localized string resources to pick its icon;
            // only the card option shows the card-logo row.
            when(paymentMethod.uniqueName) {
                binding.root.context.getString(R.string.cash) -> {
                    binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context , R.drawable.cash_icon))
                    binding.llCc.visibility = View.GONE
                }
                binding.root.context.getString(R.string.cheque) -> {
                    binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context , R.drawable.cheque_icon))
                    binding.llCc.visibility = View.GONE
                }
                binding.root.context.getString(R.string._card_payment) -> {
                    binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context , R.drawable.card_icon))
                    binding.llCc.visibility = View.VISIBLE
                }
            }

            // Selected cards tint the icon and radio button white and use the selected card logos;
            // unselected cards use the accent color and the normal logos.
            if (paymentMethod.isSelected) {
                binding.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.white))
                binding.rbSelect.setChecked(true)
                binding.ivMaster.setImageDrawable(ContextCompat.getDrawable(context , R.drawable.ic_master_card_selected))
                binding.ivVisa.setImageDrawable(ContextCompat.getDrawable(context , R.drawable.ic_visa_selected))
                binding.rbSelect.setButtonTintList(ContextCompat.getColorStateList(context,R.color.white))
            } else {
                binding.rbSelect.setButtonTintList(ContextCompat.getColorStateList(context,R.color.colorAccent))
                binding.rbSelect.setChecked(false)
                binding.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
                binding.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
                binding.ivMaster.setImageDrawable(ContextCompat.getDrawable(context , R.drawable.ic_master_card_normal))
                binding.ivVisa.setImageDrawable(ContextCompat.getDrawable(context , R.drawable.ic_visa_normal))
            }

            // Passes the item to the layout's data binding variable after the manual styling
            // above.
            binding.paymentMethod = paymentMethod
        }

        /**
         * Calls the outer adapter's updateSelected directly, which this inner class can reach,
         * instead of going through a handler.
         */
        override fun onClick(p0: View?) {
            updateSelected(pos)
        }
    }

}
