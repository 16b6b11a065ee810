/*
 * Wraps a vertical RecyclerView with drag-to-reorder support and per-item spacing, both driven by
 * one list of items. Each constructor installs a LinearLayoutManager, attaches an ItemTouchHelper
 * around the shared DragCallBack, and adds an OverlapDecoration. setAdapter then points the drag
 * callback and the decoration at the adapter's own data list, so reordering and spacing act on the
 * same items the adapter shows. The swap, reorder, spacing, image and selection properties forward
 * to those collaborators.
 */
package com.syrira.realgreen.wallet.widgets.recycleView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.wallet.model.WalletCard

abstract class SortableRecycleView<T, I : RecyclerView.ViewHolder> : RecyclerView {
    constructor(context: Context) : super(context) {
        setLayoutManager(LinearLayoutManager(getContext(), VERTICAL, false))
        // dragCallBack is declared further down, but its initializer has already run here, because
        // Kotlin runs property initializers right after the super call and before a secondary
        // constructor's body.
        val callback = dragCallBack
        ItemTouchHelper(callback).attachToRecyclerView(this)
        // The decoration is lateinit and created only here, so calculateSeparation,
        // topContentMargin and data must not be used before a constructor body has run.
        dividerItemDecoration = OverlapDecoration<T>()
        addItemDecoration(dividerItemDecoration)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setLayoutManager(LinearLayoutManager(getContext(), VERTICAL, false))
        val callback = dragCallBack
        ItemTouchHelper(callback).attachToRecyclerView(this)
        dividerItemDecoration = OverlapDecoration<T>()
        addItemDecoration(dividerItemDecoration)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setLayoutManager(LinearLayoutManager(getContext(), VERTICAL, false))
        val callback = dragCallBack
        ItemTouchHelper(callback).attachToRecyclerView(this)
        dividerItemDecoration = OverlapDecoration<T>()
        addItemDecoration(dividerItemDecoration)
    }

    private lateinit var dividerItemDecoration: OverlapDecoration<T>
    private val dragCallBack = DragCallBack<T, I>()
    private var mutableAdapter: MutableDataAdapter<T, I>? = null
    val dataAdapter: MutableDataAdapter<T, I>?
        get() = mutableAdapter

    fun setAdapter(value: MutableDataAdapter<T, I>?) {
        // A null value is ignored, and the previous adapter stays attached.
        if (value != null) {
            mutableAdapter = value
            dragCallBack.adapter = value
            dividerItemDecoration.data = value.data
            value?.imageProvider = imageProvider
            value?.onSelection = onSelection
            // The cast selects RecyclerView's own setAdapter overload instead of recursing into
            // this one.
            setAdapter(value as RecyclerView.Adapter<*>)
        }
    }

    /**
     * With no adapter, the getter returns a fresh empty list that is tied to nothing, and the
     * setter only updates the decoration.
     */
    var data: MutableList<T>
        get() = mutableAdapter?.data ?: ArrayList()
        set(value) {
            mutableAdapter?.data = value
            dividerItemDecoration.data = value
            mutableAdapter?.notifyDataSetChanged()
        }

    var allowSwap: ((T, T)->Boolean)
        get() { return dragCallBack.allowSwap }
        set(value: ((T, T) -> Boolean)) {
            dragCallBack.allowSwap = value
        }

    var onSwap: ((T, T) -> Unit)
        get() { return dragCallBack.onSwap }
        set(value) { dragCallBack.onSwap = value }

    var allowReordering: Boolean
        get() { return dragCallBack.allowDrag }
        set(value) { dragCallBack.allowDrag = value }

    var calculateSeparation: ((T, T?, Int) -> Int)
        get() { return dividerItemDecoration.calculateSeparation }
        set(value) { dividerItemDecoration.calculateSeparation = value }

    var topContentMargin: Int
        get() { return dividerItemDecoration.topMargin }
        set(value) { dividerItemDecoration.topMargin = value }

    var imageProvider: ImageProvider? = null
        set(value) {
            // Null is ignored and the previous provider is kept. A non-null provider is pushed to
            // the current adapter, and setAdapter copies it to any adapter attached later.
            if(value != null) {
                mutableAdapter?.imageProvider = value
                field = value
            }
        }

    var onSelection: (WalletCard<*>)->Unit = {}
        set(value) {
            field = value
            mutableAdapter?.onSelection = field
        }
}
