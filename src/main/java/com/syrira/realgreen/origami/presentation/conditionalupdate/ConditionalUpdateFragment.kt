/*
 * Shows the conditional update page for one tracker type, which comes from the arguments set by
 * the companion start functions. onViewCreated passes that type to the view model before initView
 * reads uiConfiguration for the title, message and icon. Button clicks go to the view model, and
 * this fragment observes its NavigationLiveData fields and turns each event into goUp followed by
 * opening either the details screen or the matching binary conditional screen. The bottom menu is
 * hidden while this fragment's view exists.
 */
package com.syrira.realgreen.origami.presentation.conditionalupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.origami.databinding.FragmentConditionalUpdateBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.conditional.fragment.BinaryConditionalFragment
import com.syrira.realgreen.origami.presentation.conditionalupdate.model.ConditionalUpdateUiConfiguration
import com.syrira.realgreen.origami.presentation.details.DetailsFragment

class ConditionalUpdateFragment : ViewBindingFragment<FragmentConditionalUpdateBinding>() {

    private val viewModel: ConditionalUpdateViewModel by viewModels<ConditionalUpdateViewModelImpl> {
        ConditionalUpdateViewModelFactory()
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentConditionalUpdateBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle, initWithArgs is not called, so the view model keeps its
        // current type, which starts as null and then falls back to preferences.
        arguments?.let {
            // Only the private start function writes this key, always with a non-null
            // OrigamiTrackerType.
            val selectedTrackerType = if (it.containsKey(EXTRA_SELECTED_TRACKER_TYPE)) {
                it.getSerializable(EXTRA_SELECTED_TRACKER_TYPE) as OrigamiTrackerType
            } else {
                null
            }
            viewModel.initWithArgs(selectedTrackerType)
        }

        // initView must run after initWithArgs, because uiConfiguration is resolved from the type
        // that initWithArgs sets.
        initView()
        initObservers()
    }

    private fun initView() {
        // When no configuration resolves, the layout's own texts and icon stay, but the click
        // listeners below are still set.
        viewModel.uiConfiguration?.let { uiConfiguration: ConditionalUpdateUiConfiguration ->
            binding.apply {
                title.setText(uiConfiguration.trackerTitleRes)
                pageTitle.setText(uiConfiguration.pageTitleRes)
                pageMessage.setText(uiConfiguration.pageMessage)
                icon.setImageResource(uiConfiguration.trackerImageRes)
            }
        }

        binding.apply {
            closeButton.setOnClickListener { navigationController.goUp() }
            // The view model picks which of the three conditional navigation events fires, based
            // on the resolved tracker type.
            updateSettings.setOnClickListener { viewModel.openConditionalScreen() }
            // The fragment raises this event itself, and the observer in initObservers handles it.
            viewHistory.setOnClickListener { viewModel.shouldNavigateToViewHistory.requestNavigation() }
        }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties each subscription to this view, so the observers
        // are registered again every time onViewCreated runs.
        viewModel.shouldNavigateToViewHistory.observe(viewLifecycleOwner) { openConditionalHistoryScreen() }
        viewModel.shouldNavigateToAlcoholConditionalScreen.observe(viewLifecycleOwner) {
            openAlcoholScreen()
        }
        viewModel.shouldNavigateToBloodGlucoseConditionalScreen.observe(viewLifecycleOwner) {
            openBloodGlucoseScreen()
        }
        viewModel.shouldNavigateToSmokeConditionalScreen.observe(viewLifecycleOwner) {
            openSmokeScreen()
        }
    }

    /**
     * Like the three helpers below, this calls goUp first and then starts the target through the
     * same controller.
     */
    private fun openConditionalHistoryScreen() {
        navigationController.apply {
            goUp()
            DetailsFragment.start(this)
        }
    }

    private fun openAlcoholScreen() {
        navigationController.apply {
            goUp()
            BinaryConditionalFragment.startForAlcoholFromUpdate(this)
        }
    }

    private fun openBloodGlucoseScreen() {
        navigationController.apply {
            goUp()
            BinaryConditionalFragment.startForBloodGlucoseFromUpdate(this)
        }
    }

    private fun openSmokeScreen() {
        navigationController.apply {
            goUp()
            BinaryConditionalFragment.startForSmokeFromUpdate(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This pairs with showBottomMenu in onDestroyView, so the menu stays hidden only while
        // this fragment has a view.
        navigationController.hideBottomMenu()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        navigationController.showBottomMenu()
    }

    companion object {
        /**
         * The same key is used to write the type in start and to read it in onViewCreated.
         */
        private const val EXTRA_SELECTED_TRACKER_TYPE = "extra_selected_tracker_type"
        /**
         * Each public entry point fixes one tracker type, so callers never build the arguments
         * bundle themselves.
         */
        fun startForAlcohol(navigationController: NavigationController) {
            start(navigationController, OrigamiTrackerType.ALCOHOL)
        }

        fun startForBloodGlucose(navigationController: NavigationController) {
            start(navigationController, OrigamiTrackerType.BLOOD_GLUCOSE)
        }

        fun startForSmoke(navigationController: NavigationController) {
            start(navigationController, OrigamiTrackerType.SMOKE)
        }

        private fun start(
            navigationController: NavigationController,
            trackerType: OrigamiTrackerType
        ) {
            // The enum is stored as a Serializable and read back with getSerializable in
            // onViewCreated.
            val args = Bundle().apply {
                putSerializable(EXTRA_SELECTED_TRACKER_TYPE, trackerType)
            }

            navigationController.goToNextFragment(
                ConditionalUpdateFragment().apply {
                    arguments = args
                }
            )
        }
    }
}
