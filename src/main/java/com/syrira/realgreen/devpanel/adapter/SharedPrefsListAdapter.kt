/*
 * Merges the general and steps preference maps, orders their keys by a group found in each key's
 * name, and shows one row per key. The list has no backing field, so getItemCount and every bind
 * rebuild it from the stores, and rows always reflect the current saved values.
 */
package com.syrira.realgreen.devpanel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.StepsPreferenceStore
import com.syrira.realgreen.devpanel.activity.SharedPrefConfiguratorActivity
import com.syrira.realgreen.devpanel.adapter.viewholder.SharedPreferencesListItemViewHolder

class SharedPrefsListAdapter(val listener: SharedPrefConfiguratorActivity.ActionListener) :
  RecyclerView.Adapter<SharedPreferencesListItemViewHolder>() {

  private val list: MutableList<Pair<String, *>>
    get() {
      // With +, the steps map wins when both maps hold a key; a null steps map counts as empty.
      val map: Map<String, Any?> =
        PreferenceStore.getListOfSavedPreferences() + (StepsPreferenceStore.getListOfSavedPreferencesForSteps()
          ?: mapOf())
      val groupsMap: MutableMap<Group, MutableList<Pair<String, Any?>>> = mutableMapOf()

      map.entries.forEach { entry ->
        val foundGroup: Group? = Group.values()
          .find { group -> entry.key.contains(group.name, ignoreCase = true) }

        // A key goes to the first group in enum order whose name it contains, ignoring case; for
        // example "lastPhrSync" goes to PHR, and a key naming no group lands in GENERAL_GROUP.
        val group: Group = foundGroup ?: Group.GENERAL_GROUP

        if (!groupsMap.containsKey(group)) {
          groupsMap[group] = mutableListOf()
        }

        groupsMap[group]!!.add(Pair(entry.key, entry.value))
      }

      val groupedList: MutableList<Pair<String, *>> = mutableListOf()
      // mutableMapOf keeps insertion order, so groups appear in the order their first key was met,
      // not in enum order.
      groupsMap.entries.forEach { groups ->
        groupedList.addAll(groups.value)
      }

      return groupedList
    }

  override fun onCreateViewHolder(
    parent: ViewGroup, viewType: Int
  ): SharedPreferencesListItemViewHolder {
    return SharedPreferencesListItemViewHolder.create(parent)
  }

  override fun getItemCount(): Int {
    return list.size
  }

  override fun onBindViewHolder(holder: SharedPreferencesListItemViewHolder, position: Int) {
    holder.onBind(list[position], listener)
  }

  /**
   * Order sets matching priority: a key containing both "phr" and "tracker" goes to PHR.
   */
  enum class Group {
    PHR, TRACKER, GENERAL_GROUP
  }

}
