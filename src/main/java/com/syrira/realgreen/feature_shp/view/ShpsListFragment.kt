/*
 * Shows a list of secondary profiles and lets the user pick, add or delete one. present receives
 * the list and builds the adapter. The toolbar's edit and done-edit actions switch the toolbar
 * mode and the adapter's allowDeletions flag together. A delete request goes through a
 * confirmation dialog to presenter.delete, and remove updates the list afterwards. The bottom menu
 * is hidden when the view is created and shown again in onDestroy. Adding is refused at
 * profilesLimit profiles; otherwise this screen is replaced by a Questionnaire that receives
 * onAddFinish.
 */
package com.syrira.realgreen.feature_shp.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.hide
import com.syrira.realgreen.core.util.show
import com.syrira.realgreen.feature_shp.R
import com.syrira.realgreen.feature_shp.Questionnaire
import com.syrira.realgreen.feature_shp.databinding.FragmentShpsListBinding
import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import com.syrira.realgreen.feature_shp.presenter.ShpsListPresenter
import com.syrira.realgreen.feature_shp.view.adapters.ShpsListAdapter
import com.syrira.realgreen.feature_shp.view.contracts.ShpsListView
import com.syrira.realgreen.feature_shp.reportAddProfile
import com.syrira.realgreen.feature_shp.reportViewProfilesPage

/**
 * Both callbacks default to no-ops. onSelection gets the tapped profile, and onAddFinish is only
 * handed on to the Questionnaire opened by the add action.
 */
class ShpsListFragment(
        private val onSelection: (SecondaryProfile) -> Unit = {},
        private val onAddFinish: (SecondaryProfile) -> Unit = {}
) : BaseMvpFragment<ShpsListPresenter, ShpsListView>(), ShpsListView {
    // Null until present runs. Every use goes through a safe call, so remove and the edit toggles
    // do nothing before that, and the add check counts zero profiles.
    var adapter: ShpsListAdapter? = null
    // Assigned in onCreateView, so a progress indicator call that arrives before the view exists
    // throws UninitializedPropertyAccessException.
    lateinit var binding: FragmentShpsListBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Paired with showBottomMenu in onDestroy, so the menu stays hidden for the whole life of
        // this screen.
        getNavigationController().hideBottomMenu()
        binding = FragmentShpsListBinding.inflate(inflater, container, false)
        setUpToolBar()
        reportViewProfilesPage()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        getNavigationController().showBottomMenu()
    }

    override fun createPresenter(): ShpsListPresenter {
        return ShpsListPresenter()
    }

    override fun present(secondaryProfiles: List<SecondaryProfile>) {
        setAdapter(secondaryProfiles)
    }

    override fun remove(profile: SecondaryProfile) {
        adapter?.remove(profile)
        showMessage(getString(R.string.profile_deleted))
        // Close the screen once there is nothing left to show
        if (adapter?.isEmpty() != false) {
            getNavigationController().dismissCurrentFragment(this)
        }
    }

    override fun presentProcessIndicator() {
        binding.loadingIndicator.show()
    }

    override fun hideProcessIndicator() {
        binding.loadingIndicator.hide()
    }

    override fun presentGenericErrorMessage() {
        showMessage(R.string.something_went_wrong, false)
    }

    private fun setAdapter(profiles: List<SecondaryProfile>) {
        // Each row reports a tap or a delete request by its profile, not by its position.
        val adapter = ShpsListAdapter(
                profiles,
                { position: SecondaryProfile -> onProfileSelection(position) },
                { position: SecondaryProfile -> onDeletionRequest(position) })
        val decoration = DividerItemDecoration(context)
        binding.list.apply {
            layoutManager = LinearLayoutManager(binding.list.context)
            this.adapter = adapter
            addItemDecoration(decoration)
        }
        // Also stored in the field, because remove, the add limit check and the edit mode toggles
        // all read it.
        this.adapter = adapter
    }

    private fun onProfileSelection(profile: SecondaryProfile) {
        onSelection(profile)
    }

    private fun onDeletionRequest(profile: SecondaryProfile) {
        DialogTool.showConfirmationDialog(
                requireContext(),
                getString(R.string.delete_profile),
                getString(R.string.delete_shp_warning),
                getString(R.string.btn_delete),
                getString(R.string.btn_cancel),
                { _: DialogInterface?, _: Int -> presenter.delete(profile) },
                { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        )
    }

    private fun setUpToolBar() {
        binding.toolbar.run {
            title = getString(R.string.view_profiles)
            // The this@ShpsListFragment qualifiers are needed because inside run the receiver is
            // the toolbar.
            onDoneAction { this@ShpsListFragment.getNavigationController().dismissCurrentFragment(this@ShpsListFragment) }
            onAddAction { onAddAction() }
            onEditAction { enterEditMode() }
            onEditDoneAction { exitEditMode() }
        }
    }

    private fun onAddAction() {
        // Worked example: 10 profiles gives 10 >= 10, so the warning shows; 9 profiles proceed to
        // the questionnaire.
        if ((adapter?.getSize() ?: 0) >= profilesLimit) {
            displayProfilesLimitWarning()
        } else {
            reportAddProfile()
            val navigationController = getNavigationController()
            navigationController.goToNextFragment(Questionnaire(onAddFinish), false)
            // Removes this list from the stack after pushing the questionnaire, so it is not kept
            // behind it.
            navigationController.removeFragmentFromStack(this)
        }
    }

    private fun displayProfilesLimitWarning() {
        DialogTool.showMessage(
                requireContext(),
                getString(R.string.profiles_limit_warning_title),
                getString(R.string.profiles_limit_warning_text, profilesLimit)
        )
    }

    private fun enterEditMode() {
        binding.toolbar.mode = true
        adapter?.allowDeletions = true
    }

    private fun exitEditMode() {
        binding.toolbar.mode = false
        adapter?.allowDeletions = false
    }

    companion object {
        /**
         * Maximum number of profiles, enforced only when the add action is used.
         */
        const val profilesLimit = 10
    }

}
