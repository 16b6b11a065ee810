/*
 * Specializes the sortable list for wallet cards. Each constructor attaches a fresh, empty
 * WalletCardAdapter and sets spacing and swap rules from card groups. The adapter's onTouchDown
 * callback switches reordering on or off from the given card's sortable flag, and a swap is
 * accepted only between two sortable cards of the same group.
 */
package com.syrira.realgreen.wallet.widgets.walletlist

import android.content.Context
import android.util.AttributeSet
import com.syrira.realgreen.feature_user_wallet.R
import com.syrira.realgreen.wallet.model.WalletCard
import com.syrira.realgreen.wallet.widgets.recycleView.SortableRecycleView
import com.syrira.realgreen.wallet.widgets.walletlist.cards.WalletCardBase

class WalletSortableRecycleView : SortableRecycleView<WalletCard<*>, WalletCardAdapter.ViewHolder> {
    constructor(context: Context) : super(context) {
        val adapter = WalletCardAdapter() {
			// This is the adapter's onTouchDown. It sets allowReordering from the passed card's
			// sortable flag, so reordering follows the last card passed in.
			card -> allowReordering = card.sortable
        }

        setAdapter(adapter)

        topContentMargin = resources.getDimension(R.dimen.spacing_m).toInt()

        val cardSpacing = resources.getDimension(R.dimen.spacing_xxxjumbo).toInt()
        // This value is computed once, so later changes in resources or size do not update it. For
        // example, a card height of 600 px and spacing_xxxjumbo of 120 px give 480, which becomes
        // -480 between cards of the same group.
        val cardHeight = WalletCardBase.computeCardHeight(getContext()) - cardSpacing

        // Cards of the same group overlap each other; other cards are spaced apart
        calculateSeparation = {
            current, previous, _ ->
            if(previous == null) { resources.getDimension(R.dimen.spacing_m) } else {
                // getDimension returns float pixels and toInt truncates them, so 24.5 px becomes
                // 24. The first card gets spacing_m, a card that starts a new group gets
                // spacing_jumbo, and the third argument is ignored.
                if(current.group == previous.group) {
                    -cardHeight
                } else {
                    resources.getDimension(R.dimen.spacing_jumbo)
                }
            }.toInt()
        }

		// Both cards must be sortable and share a group, so no swap is accepted across groups or
		// with a fixed card.
		allowSwap = { a, b ->
            a.sortable && b.sortable && a.group == b.group
        }
    }

    /**
     * Same setup as the context-only constructor. LayoutInflater uses this form when the view is
     * declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val adapter = WalletCardAdapter() {
			card -> allowReordering = card.sortable
        }

        setAdapter(adapter)

        topContentMargin = resources.getDimension(R.dimen.spacing_m).toInt()

        val cardSpacing = resources.getDimension(R.dimen.spacing_xxxjumbo).toInt()
        val cardHeight = WalletCardBase.computeCardHeight(getContext()) - cardSpacing

        // Cards of the same group overlap each other; other cards are spaced apart
        calculateSeparation = {
            current, previous, _ ->
            if(previous == null) { resources.getDimension(R.dimen.spacing_m) } else {
                if(current.group == previous.group) {
                    -cardHeight
                } else {
                    resources.getDimension(R.dimen.spacing_jumbo)
                }
            }.toInt()
        }

		allowSwap = { a, b ->
            a.sortable && b.sortable && a.group == b.group
        }
    }

    /**
     * Same setup again, for callers that also pass a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val adapter = WalletCardAdapter() {
			card -> allowReordering = card.sortable
        }

        setAdapter(adapter)

        topContentMargin = resources.getDimension(R.dimen.spacing_m).toInt()

        val cardSpacing = resources.getDimension(R.dimen.spacing_xxxjumbo).toInt()
        val cardHeight = WalletCardBase.computeCardHeight(getContext()) - cardSpacing

        // Cards of the same group overlap each other; other cards are spaced apart
        calculateSeparation = {
            current, previous, _ ->
            if(previous == null) { resources.getDimension(R.dimen.spacing_m) } else {
                if(current.group == previous.group) {
                    -cardHeight
                } else {
                    resources.getDimension(R.dimen.spacing_jumbo)
                }
            }.toInt()
        }

		allowSwap = { a, b ->
            a.sortable && b.sortable && a.group == b.group
        }
    }
}
