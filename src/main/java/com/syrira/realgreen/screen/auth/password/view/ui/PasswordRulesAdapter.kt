/*
 * Lists the password rules and marks each row passed or failed against the latest password.
 * updateRulesView stores the password and redraws every row. onBindViewHolder then asks each
 * PasswordRuleItem whether that password passes it and picks the icon, tint and text colour to
 * match. The rule list is fixed when the adapter is built.
 */
package com.syrira.realgreen.screen.auth.password.view.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.databinding.ItemPasswordRuleBinding
import com.syrira.realgreen.screen.auth.password.view.model.PasswordRuleItem

class PasswordRulesAdapter(private val items: List<PasswordRuleItem> = listOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is null until the first updateRulesView call, and it is bound as an empty string in the
     * meantime.
     */
    private var passwordInput: String? = null

    fun updateRulesView(password: String) {
        passwordInput = password
        // The whole list is redrawn because any rule's result can change with every keystroke.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PasswordRuleItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as PasswordRuleItemViewHolder).binding.apply {
            description.setText(item.text)
            // The Triple holds the icon, the icon tint and the text colour, in that order, for the
            // passed or failed state.
            val (iconRes, colorRes, textColorRes) = if (item.isPassed(passwordInput.orEmpty())) {
                Triple(
                    R.drawable.checkbox_marked_circle,
                    R.color.icon_active_primary,
                    R.color.type_high
                )
            } else {
                Triple(
                    R.drawable.ic_tofu_cross_negative_30,
                    R.color.icon_active,
                    R.color.type_medium
                )
            }
            icon.setImageResource(iconRes)
            icon.setTint(colorRes)
            description.setTextColor(ContextCompat.getColor(root.context, textColorRes))
        }
    }

    /**
     * The private constructor means holders are only built through create().
     */
    private class PasswordRuleItemViewHolder private constructor(val binding: ItemPasswordRuleBinding)
        : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): PasswordRuleItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil
                        .inflate<ItemPasswordRuleBinding>(inflater, R.layout.item_password_rule, parent, false)
                return PasswordRuleItemViewHolder(binding)
            }
        }
    }
}
