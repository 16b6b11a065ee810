package com.syrira.realgreen.core.tool.listadapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder

/**
 * Custom [FixedListAdapter] supporting display of a header and footer.
 *
 * Note the amount of items will amount to item count + items of header + items of footer.
 */
abstract class HeaderFooterListAdapter<Element: Any, VH: BindableViewHolder<Element>>(
	items: List<Element>,
	private val loaderViewMode: FeedViewMode = FeedViewMode.VERTICAL
): FixedListAdapter<Element, VH>(items) {

	/**
	 * View types. Custom types from getActualViewType must not use 1 or 2, or they will be read as
	 * header or footer.
	 */
	protected companion object {

		const val TYPE_ITEM = 0
		const val TYPE_HEADER = 1
		const val TYPE_FOOTER = 2
	}

	/**
	 * Number of items alone, without the header and footer.
	 */
	val itemCountNoHeaderFooter: Int
		get() = super.getItemCount()

	/**
	 * For example, 5 items with both a header and a footer gives 7.
	 */
	final override fun getItemCount() = super.getItemCount() + listOf(header, footer).count { it != null }

	/**
	 * Setting the header calls [notifyDataSetChanged]
	 */
	var header: View? = null
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	/**
	 * Setting the footer calls [notifyDataSetChanged]
	 */
	var footer: View? = null
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	/**
	 * The header takes position 0 and the footer the last position. Every other position maps into
	 * items.
	 */
	final override fun getItemViewType(position: Int) = when {
		position == 0 && header != null -> TYPE_HEADER
		position == itemCount - 1 && footer != null -> TYPE_FOOTER
		else -> getActualViewType(toSuperPosition(position))
	}


	/**
	 * Override this to provide custom view types.
	 */
	protected open fun getActualViewType(position: Int): Int {
		return TYPE_ITEM
	}

	/**
	 * The header and footer always get ids 1 and 2. Ids from getActualItemId should not use these
	 * values when stable ids are on.
	 */
	final override fun getItemId(position: Int) = when(getItemViewType(position)) {
		TYPE_HEADER -> 1L
		TYPE_FOOTER -> 2L
		else -> getActualItemId(toSuperPosition(position))
	}

	protected open fun getActualItemId(position: Int) = super.getItemId(position)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
		// The same View instance is used every time, so it can have only one holder and one parent
		// at a time.
		TYPE_HEADER -> HeaderFooterViewHolder(header!!, loaderViewMode)

		TYPE_FOOTER -> HeaderFooterViewHolder(footer!!, loaderViewMode)
		else -> super.onCreateViewHolder(parent, viewType)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val type = getItemViewType(position)
		// Header and footer views are supplied ready-made, so there is nothing to bind.
		if(type == TYPE_HEADER || type == TYPE_FOOTER) {
			return
		}

		super.onBindViewHolder(holder, toSuperPosition(position))
	}

	/**
	 * Converts an adapter position into a position within [items], accounting for the header.
	 * @param currentPosition The adapter position
	 * @return The position for [FixedListAdapter]
	 */
	protected fun toSuperPosition(currentPosition: Int): Int = currentPosition + -if(header == null) {
		0
	} else {
		1
	}

	private class HeaderFooterViewHolder(
		itemView: View,
		loaderViewMode: FeedViewMode): RecyclerView.ViewHolder(itemView) {

		init {
			// In horizontal lists the header and footer fill the height and wrap their width.
			// Otherwise they fill the width.
			itemView.layoutParams = when (loaderViewMode) {
				FeedViewMode.HORIZONTAL -> (RecyclerView.LayoutParams(
					WRAP_CONTENT,
					MATCH_PARENT
				))
				else  -> (RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
			}
		}
	}
}
