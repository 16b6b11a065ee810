/*
 * Lets a GroupInfo be passed in by bundle, puts a group's "see all" button on screen and opens a
 * grouped-item screen when it is clicked. After the activity is created, the fragment gives the
 * parcelled GroupInfo to its presenter and asks the presenter whether to enable the button. Clicks
 * go through the host activity's NavigationProvider.
 */
package com.syrira.realgreen.core.content

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.brisavio.models.items.GroupInfo
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.getParcelable
import com.syrira.realgreen.core.navigation.NavigationProvider

open class DynamicFeedDetailsFragment<P : DynamicFeedDetailsPresenter<V>, V : DynamicFeedDetailsMvpView> : BaseFragment<P, V>() {
    companion object {
        fun setDynamicFeedData(bundle: Bundle, groupInfo: GroupInfo) {
            bundle.putParcelable(EXTRA_GROUP_INFO, groupInfo)
        }

        private const val EXTRA_GROUP_INFO = "EXTRA_GROUP_INFO"
    }

    /**
     * Subclasses override this to supply the target screen; while it returns null, clicking the
     * button does nothing.
     */
    open fun getDynamicGroupedItemFragment(): Fragment? {
        return null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val presenter = presenter!!
        presenter.groupInfo = getParcelable(savedInstanceState, EXTRA_GROUP_INFO)
        presenter.handleGoToSeeAll()
    }

    /**
     * Requires presenter.groupInfo to be set, or the !! throws; the host activity must implement
     * NavigationProvider, or the cast in the click handler fails.
     */
    fun enableGoToSeeAll(gotoThcSeeAll: Button) {
        val groupInfo = presenter!!.groupInfo!!
        gotoThcSeeAll.text = groupInfo.groupTitle
        gotoThcSeeAll.visibility = View.VISIBLE
        gotoThcSeeAll.setOnClickListener {
            getDynamicGroupedItemFragment()?.let {
                (activity as NavigationProvider).navigationController.goToNextFragment(it)
            }
        }
    }

    var itemRecordServerId: String? = null
}
