/*
 * Adapts the elements of an IOfflineWrapper to holders built by the subclass, reading count and
 * items by position. Assigning a wrapper registers a change listener on it, and any change
 * refreshes the whole list. When the final position is bound, the last-element callback is posted
 * to the main thread.
 */
package com.syrira.realgreen.core.tool.listadapter

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.data.SomethingChangeListener
import io.realm.OrderedCollectionChangeSet
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * List Adapter wrapping an [IOfflineWrapper]
 * @param	V	type of view holder
 * @param	E	type of elements it adapts
 */
abstract class OfflineWrapperListAdapter<E : RealmModel, V : BindableViewHolder<E>> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var iOfflineWrapper: IOfflineWrapper<E>? = null
    set(value) {
      // Registration and refresh happen only when a different wrapper is assigned, so assigning
      // the same one twice registers once.
      if(value != field) {
        field = value
        value?.listeners?.register(changeListener)
        notifyDataSetChanged()
      }
    }

  var listener: ItemClickListener<E>? = null

  private val handler = Handler(Looper.getMainLooper())

  var lastElementSeenListener: LastElementSeenListener? = null

  private val changeListener = object : SomethingChangeListener<E> {
    override fun onSomethingChanged(oldResults: RealmResults<E>, result: RealmResults<E>, changeSet: OrderedCollectionChangeSet) {
      notifyDataSetChanged()
    }
  }

  override fun getItemCount(): Int {
    // Without a wrapper the list shows zero items.
    return if(iOfflineWrapper != null) iOfflineWrapper!!.count else 0
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The current listener is copied into each new holder, so changes reach only holders created
    // later.
    return onCreateViewHolder(parent).apply {
      this.listener = this@OfflineWrapperListAdapter.listener
    }
  }

  override fun getItemId(position: Int): Long {
    // A wrapper must be set; the non-null assertion throws otherwise.
    val offlineWrapper = iOfflineWrapper!!
    return getItemIdForItem(offlineWrapper.get(position))
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    @Suppress("UNCHECKED_CAST")
    val actualHolder = holder as V
    val offlineWrapper = iOfflineWrapper!!
    actualHolder.bind(offlineWrapper.get(position))
    // With count 20, binding position 19 posts the callback, which runs after the current bind
    // returns.
    if(position == (offlineWrapper.count - 1)) {
      handler.post(object : Runnable {
        override fun run() {
          lastElementSeenListener?.onLastElementSeen()
        }

      })
    }
  }

	protected abstract fun onCreateViewHolder(parent: ViewGroup): V

	protected open fun getItemIdForItem(element: E): Long {
		// -1 matches RecyclerView.NO_ID, so by default no item has a stable id.
		return -1L
	}

}
