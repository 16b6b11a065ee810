/*
 * Abstract base for the screens that list the entries of one PHR section. It inflates the list
 * layout and hands only the swipe-refresh container to the parent list class. During initialize it
 * adds a header icon for the section category and sets the toolbar title from the section meta.
 * When the presenter asks for it, it shows a sorting warning in an indefinite snackbar and keeps
 * that snackbar until the screen pauses.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.syrira.phr.models.HPResult
import com.syrira.phr.models.HPSection
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.phr.TrashableBindableViewHolder
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.databinding.ActivityPhrListBinding
import com.syrira.realgreen.core.databinding.FragmentPhrListBinding
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.PHRSectionListPresenter

import java.util.Locale

/**
 * Base Activity showing PHR Sections list
 *
 * @see PHRListActivity
 * @see PHRSectionMeta
 */
abstract class PHRSectionListActivity<
        H : HPResult,
        T : HPSection<H>,
        VH : TrashableBindableViewHolder<T>
        >(dependentId: String?) :
    PHRListActivity<
            H, T, VH,
            PHRSectionListPresenter<H, T>,
            IPHRSectionListView<T>,
            PHRSectionMeta
            >(dependentId),
    IPHRSectionListView<T> {

    // Cached sorting warning; it is null until the first warning and is reset to null on every
    // pause.
    private var pagingModeSnackBar: Snackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil
            .inflate<ActivityPhrListBinding>(
                inflater,
                R.layout.activity_phr_list,
                container,
                false
            )
        // The parent class keeps only the swipe-refresh container, not the whole binding, while
        // the host gets the layout root.
        this.binding = binding.swipeRefreshContainer
        return binding.root
    }

    // Each read inflates a new header view with no parent and sets its icon from the category
    // drawable.
    private val listHeader: View
        get() {
            val headerView =
                layoutInflater.inflate(R.layout.item_phr_head_icon, null)
            val imageView =
                headerView.findViewById<AppCompatImageView>(R.id.headIcon)
            imageView.setImageResource(phrSectionMeta.sectionCategory.drawableId)
            return headerView
        }

    override fun initialize() {
        super.initialize()
        // This runs after super.initialize(), so the header and title are applied on top of the
        // parent's setup.
        listAdapter.header = listHeader
        setupToolbar(getString(phrSectionMeta.sectionTitle))
    }

    override fun showSortingWarning(maxSortPageSize: Int) {
        when {
            // On the first call the snackbar is built from the lowercased category name and
            // maxSortPageSize, and the result of showMessage is cached. For example, a page size
            // of 50 is formatted into phr_list_sort_warning.
            pagingModeSnackBar == null ->  {
                pagingModeSnackBar = getString(sectionCategory.stringId)
                    .lowercase(Locale.getDefault())
                    .let { titleLowerCase ->
                        getString(R.string.phr_list_sort_warning, titleLowerCase, maxSortPageSize)
                    }
                    .let { message ->
                        showMessage(
                            message = message,
                            actionTitle = getString(R.string.btn_got_it),
                            actionClickListener = View.OnClickListener {
                                // Only tapping the "got it" action tells the presenter that the
                                // user closed the warning.
                                presenter.onSortingWarningClosedByUser()
                                                    },
                            length = Snackbar.LENGTH_INDEFINITE
                                            )
                    }
            }

            // Later calls show the cached bar again only if it is not already shown or queued. A
            // new maxSortPageSize is ignored because the text was fixed on the first call.
            !pagingModeSnackBar!!.isShownOrQueued -> pagingModeSnackBar!!.show()
        }
    }

    // The snackbar is dismissed and dropped so that the first warning after resuming builds a new
    // one.
    override fun onPause() {
        if (pagingModeSnackBar?.isShownOrQueued == true) {
            pagingModeSnackBar?.dismiss()
        }
        pagingModeSnackBar = null
        super.onPause()
    }
}
