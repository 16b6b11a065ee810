/*
 * Shows a Realm table's class name and object count; a tap on the row deletes every object of that
 * class in a transaction, shows a snackbar and asks the adapter to rebind. Each Realm instance
 * lives only for one count or one delete and is closed right after.
 */
package com.syrira.realgreen.devpanel.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.R
import com.syrira.realgreen.core.databinding.ItemDatabaseTableBinding
import io.realm.Realm
import io.realm.RealmModel

class DatabaseTableViewHolder private constructor(val binding: ItemDatabaseTableBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun onBind(tableClass: Class<out RealmModel>, notifyAdapterRunnable: Runnable) {
    val realm = Realm.getDefaultInstance()

    binding.name.text = tableClass.simpleName
    binding.count.text = String.format("Objects: %d", realm.where(tableClass).count())
    realm.close()

    // The listener opens its own instance because the one used for the count is closed by the time
    // the row is tapped.
    binding.layout_2.setOnClickListener {
      val realm = Realm.getDefaultInstance()
      realm.executeTransaction(object : Realm.Transaction {
        override fun execute(realm: Realm) {
          // Delete every object of this table
          realm.delete(tableClass)

          Snackbar.make(binding.root, "${tableClass.simpleName} has been cleaned", Snackbar.LENGTH_SHORT).show()
          // Rebinding recounts, so this row then shows "Objects: 0".
          notifyAdapterRunnable.run()
        }
      })
      realm.close()
    }
  }

  companion object {

    /**
     * The constructor is private, so holders come only from here, inflated with attachToRoot false
     * as RecyclerView requires.
     */
    fun create(parent: ViewGroup): DatabaseTableViewHolder {
      return DatabaseTableViewHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), R.layout.item_database_table, parent, false
        )
      )
    }

  }

}
