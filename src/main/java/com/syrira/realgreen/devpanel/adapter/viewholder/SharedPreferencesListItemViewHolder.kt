/*
 * Shows one preference key with its value; the button either flips a boolean-like value or deletes
 * the key, then tells the activity's listener which item was acted on.
 */
package com.syrira.realgreen.devpanel.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.R
import com.syrira.realgreen.core.databinding.ItemPreferencesBinding
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.devpanel.activity.SharedPrefConfiguratorActivity
import org.apache.commons.lang3.BooleanUtils

class SharedPreferencesListItemViewHolder private constructor(
  val binding: ItemPreferencesBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun onBind(
    item: Pair<String, Any?>, listener: SharedPrefConfiguratorActivity.ActionListener
  ) {
    binding.key.text = item.first
    binding.value.text = getTextBasedOnValue(item.second)
    // Booleans and strings BooleanUtils parses, such as "yes" or "on", get Change; everything
    // else, including Ints and null, gets Reset.
    binding.reset.text = if (shouldBeEditable(item.second)) "Change" else "Reset"

    binding.reset.setOnClickListener {
      if (shouldBeEditable(item.second)) {
        // Flips via the string form: stored "on" parses to true and is written back as the Boolean
        // false.
        PreferenceStore.editBooleanPreference(
          item.first, !BooleanUtils.toBooleanObject(item.second.toString())
        )
      } else {
        PreferenceStore.removePreference(item.first)
      }

      // Runs after the write, so the listener can reread the store, but item still carries the old
      // value.
      listener.onTriggerAction(item)
    }
  }

  private fun shouldBeEditable(param: Any?): Boolean {
    // A string counts only if it parses to a boolean; null gives false.
    return param != null && ((param is String && BooleanUtils.toBooleanObject(param) != null) || param is Boolean)
  }

  /**
   * Only Booleans, boolean-like strings and Ints show their value. Every other type shows the fallback text.
   */
  private fun getTextBasedOnValue(param: Any?): String {
    // For example, 5 gives "Value is 5", while a Long or the string "abc" keeps this text.
    var text = "Not Boolean type"

    if (param is String) {
      if (BooleanUtils.toBooleanObject(param) is Boolean) {
        text = "Value is $param"
      }
    } else if (param is Int || param is Boolean) {
      text = "Value is $param"
    }

    return text
  }

  companion object {

    /**
     * Inflates item_preferences without attaching it to the parent; the private constructor makes
     * this the only way to build a holder.
     */
    fun create(parent: ViewGroup): SharedPreferencesListItemViewHolder {
      return SharedPreferencesListItemViewHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), R.layout.item_preferences, parent, false
        )
      )
    }

  }

}
