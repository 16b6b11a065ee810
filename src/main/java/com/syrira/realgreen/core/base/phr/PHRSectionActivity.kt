/*
 * Base screen for one PHR section. initialize reads the section metadata from the arguments
 * bundle, and later calls use it to get the section category, to build item messages and to fill
 * the delete confirmation dialog. Subclasses plug in their own presenter, view and metadata types.
 */
package com.syrira.realgreen.core.base.phr

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import java.util.Locale

abstract class PHRSectionActivity<IPresenter : PHRSectionPresenter<IView>,
        IView : IPHRSectionView,
        SECTIONMETA : PHRSectionMeta>(
    val dependentId: String? = null
) : PHRBaseActivity<IPresenter, IView>(), IPHRSectionView {

    companion object {
        const val EXTRA_PHR_SECTION_META = "extra_phr_section_meta"
    }

    /**
     * Set only in initialize, so reading sectionCategory before initialize throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var phrSectionMeta: SECTIONMETA

    final override val sectionCategory: HealthCategory
        get() = phrSectionMeta.sectionCategory

    override fun initialize() {
        // The !! throws if there are no arguments. The unchecked cast trusts the caller to put the
        // matching metadata type under EXTRA_PHR_SECTION_META.
        @Suppress("UNCHECKED_CAST")
        phrSectionMeta = arguments!!.getSerializable(EXTRA_PHR_SECTION_META) as SECTIONMETA
    }

    override fun showItemWasMessage(action: PHRItemAction) {
        // The item title string is formatted into the action's message template.
        showMessage(getString(action.messageId, getString(phrSectionMeta.itemTitle)))
    }

    override fun deleteItemWithConfirmation(
        invoker: View,
        onPositiveAction: View.OnClickListener,
        onNegativeAction: View.OnClickListener?
    ) {
        // The section name is lower-cased with the device locale before it goes into the message.
        // Delete passes the invoker to onPositiveAction, and Cancel does so only when a negative
        // listener was given.
        MaterialAlertDialogBuilder(context!!)
            .setTitle(R.string.btn_phr_delete_record)
            .setMessage(
                getString(
                    R.string.phr_delete_from_section,
                    getString(sectionCategory.stringId)
                        .toLowerCase(Locale.getDefault())
                )
            )
            .setPositiveButton(R.string.btn_delete) { _, _ ->
                onPositiveAction.onClick(invoker)
            }
            .setNegativeButton(R.string.btn_cancel) { _, _ ->
                onNegativeAction?.onClick(invoker)
            }
            .show()
    }
}
