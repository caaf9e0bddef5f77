/*
 * Lists sub-accounts as cards. Each card shows the account through data binding, plus a roles line
 * built in bind. A tap on a card passes that account's id to the SubAccountHandler, taken from the
 * item stored by the holder's latest bind.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.databinding.SubAccountItemBinding
import com.minolix.emaratphase2.interfaces.SubAccountHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccount

class SubAccountAdapter(
    private val suAccounts: ArrayList<SubAccount>,
    private val listener: SubAccountHandler
) : RecyclerView.Adapter<SubAccountAdapter.SubAccountHolder>() {

    /**
     * Points at the same list object as suAccounts; no copy is made.
     */
    private var selectableSubAccount = suAccounts

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubAccountHolder {
        val binding =
            SubAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubAccountHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: SubAccountHolder, position: Int) {
        holder.bind(selectableSubAccount[position])
    }

    override fun getItemCount(): Int {
        return selectableSubAccount.size
    }

    inner class SubAccountHolder(
        private val binding: SubAccountItemBinding,
        private val listener: SubAccountHandler
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private lateinit var subAccount: SubAccount

        init {
            binding.cvItemSub.setOnClickListener(this)
        }

        fun bind(subAccount: SubAccount) {

            this.subAccount = subAccount
            binding.subAccount = subAccount
            // Join the role names with ", "
            var rolesStr = ""
            // roles must be non-null or the !! throws; an empty list leaves the text empty. For
            // roles Admin and Viewer, the first pass yields Admin and the second yields Admin,
            // Viewer.
            for (role in subAccount.roles!!) {
                if (rolesStr == "") {
                    rolesStr = role
                } else {
                    rolesStr = "$rolesStr, $role"
                }
            }
            binding.tvRoles.text = rolesStr

        }

        override fun onClick(p0: View?) {
            // The id must be non-null when the card is tapped, or the !! throws.
            listener.onSubAccountItemClick(subAccount.id!!)
        }
    }
}
