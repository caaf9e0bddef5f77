/*
 * Renders saved payment cards in a RecyclerView, marks expired ones and reports selection or
 * deletion. All the work happens in onBind. It formats the number and expiry text and compares the
 * expiry with the current month and year to set a faded overlay and an expired flag. It then
 * installs click lambdas that pass the card and that flag to SavedCardClickHandler, and picks a
 * brand icon from CardUtils.getType.
 */
package com.minolix.emaratphase2.modules.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ItemSavedCardBinding
import com.minolix.emaratphase2.interfaces.SavedCardClickHandler
import com.minolix.emaratphase2.modules.order.model.SavedCardResponse
import com.minolix.emaratphase2.utilities.CardUtils
import java.util.Calendar

class SavedCardAdapter(
    private val cards: ArrayList<SavedCardResponse>,
    val handler: SavedCardClickHandler
) :
    RecyclerView.Adapter<SavedCardAdapter.SavedCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedCardViewHolder {
        val binding =
            ItemSavedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedCardViewHolder(binding, handler)
    }

    override fun onBindViewHolder(holder: SavedCardViewHolder, position: Int) {
        val o = cards[position]
        holder.onBind(o, position)
    }

    override fun getItemCount() = cards.size

    inner class SavedCardViewHolder(
        val binding: ItemSavedCardBinding,
        val listener: SavedCardClickHandler
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private lateinit var item: SavedCardResponse
        private var pos: Int = -1

        init {
            binding.tvDeleteCard.setOnClickListener(this)
        }

        fun onBind(item: SavedCardResponse, pos: Int) {
            this.item = item
            this.pos = pos
            binding.product = item
            // Show the card number in groups of four characters
            binding.tvCardNumber.text = item.cardNumber.replace("[\\dx]{4}".toRegex(), "$0 ");
            binding.tvExpires.text =
                "Expiry : " + addCharAtIndex(item.expiry, '/', 2)
            // Expiry is read as MMYY. A string shorter than four characters makes substring throw,
            // and non-digits make toInt throw. The overlay is hidden first because a recycled
            // holder may still show it from an expired card.
            var isExpired = false
            binding.viewFaded.visibility = View.GONE
            val mm = item.expiry.substring(0, 2)
            val yy = item.expiry.substring(2, 4)
            val currentDate: Calendar = Calendar.getInstance()
            val currentYear: Int = currentDate.get(Calendar.YEAR) % 100
            // Calendar.MONTH is zero-based, the card expiry month is not
            val currentMonth: Int = currentDate.get(Calendar.MONTH) + 1
            if (yy.toInt() < currentYear) {
                isExpired = true
                binding.viewFaded.visibility = View.VISIBLE
            }
            // A card stays valid through its expiry month: when yy equals the current year and
            // currentMonth is 5, mm 05 passes and mm 04 is expired.
            if (yy.toInt() == currentYear && mm.toInt() < currentMonth) {
                isExpired = true
                binding.viewFaded.visibility = View.VISIBLE
            }
            // Reassigned on each bind so the lambdas capture this card and its isExpired value.
            binding.rlCard.setOnClickListener {
                listener.onSelect(item, isExpired)
            }
            binding.tvDeleteCard.setOnClickListener {
                listener.delete(item)
            }
            when (CardUtils.getType(item.cardNumber)) {

                CardUtils.Cards.MASTERCARD -> {
                    binding.ivCardType.setImageResource(R.drawable.ic_master_card_selected)
                }
                CardUtils.Cards.VISA -> {
                    binding.ivCardType.setImageResource(R.drawable.ic_visa_selected)
                }
                else ->{
                    binding.ivCardType.setImageResource(R.drawable.card_icon)
                }

            }
        }

        /**
         * Inserts c before position index, so 1234 with index 2 gives 12/34.
         */
        private fun addCharAtIndex(str: String, c: Char, index: Int): String {
            val strBuilder = StringBuilder(str)
            strBuilder.insert(index, c)
            return strBuilder.toString()
        }

        override fun onClick(view: View) {
        }
    }
}
