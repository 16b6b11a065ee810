/*
 * Lists Realm model classes, one row per class, and gives each DatabaseTableViewHolder a callback
 * that rebinds every row after that holder empties a table.
 */
package com.syrira.realgreen.devpanel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.devpanel.adapter.viewholder.DatabaseTableViewHolder
import io.realm.RealmModel

class DatabaseTableAdapter(private val realmTables: List<Class<out RealmModel>>) :
  RecyclerView.Adapter<DatabaseTableViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabaseTableViewHolder {
    return DatabaseTableViewHolder.create(parent)
  }

  override fun getItemCount(): Int {
    return realmTables.size
  }

  override fun onBindViewHolder(holder: DatabaseTableViewHolder, position: Int) {
    // The lambda becomes the Runnable, so clearing one table refreshes all rows' counts.
    holder.onBind(realmTables[position]) { notifyDataSetChanged() }
  }

}
