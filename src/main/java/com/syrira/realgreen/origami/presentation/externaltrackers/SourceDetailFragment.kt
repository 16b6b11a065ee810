/*
 * Shows the detail screen for one external data source, chosen by a TrackerUserSettingType passed
 * in the arguments bundle. Clicks on the support link and the disconnect row do not act directly:
 * they call requestNavigation on view-model live data, and the observers registered in
 * initObservers open the web page or the confirmation dialog. The view model reports failures and
 * completion through two more streams, which become a toast or a step up in navigation.
 */
package com.syrira.realgreen.origami.presentation.externaltrackers

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityTrackerSettingsDataSourcesDetailBinding

class SourceDetailFragment : ViewBindingFragment<ActivityTrackerSettingsDataSourcesDetailBinding>() {

    /**
     * The type is read back from arguments under the key written by start; if it is absent or of
     * another type, the safe cast gives null and the factory receives null.
     */
    private val vm: SourceDetailViewModel by viewModels<SourceDetailViewModelImpl> {
        SourceDetailViewModelFactory(
            arguments?.getSerializable(EXTRA_TRACKER_USER_SETTING_TYPE) as? TrackerUserSettingType
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks are wired first; observers are bound to viewLifecycleOwner, not the fragment, so
        // they follow the view's lifetime.
        initView()
        initObservers()
    }

    private fun initView() {
        setupToolbar()

        // With no title resource the description becomes an empty string; otherwise the title text
        // is inserted into the learn-more string and a trailing space is appended.
        binding.description.text = vm.provideToolbarTitleResource()?.let {
            String.format("%s ", getString(R.string.tracker_settings_data_source_description_learn_more, getString(it)))
        }.orEmpty()

        binding.supportPage.apply {
            // The OR adds the underline flag while keeping any paint flags already set.
            paintFlags = paintFlags or (Paint.UNDERLINE_TEXT_FLAG)
            setOnClickListener {
                vm.shouldNavigateToSupportLink.requestNavigation()
            }
        }

        binding.containerDisconnect.setOnClickListener {
            vm.shouldNavigateToDisconnectDialog.requestNavigation()
        }
    }

    private fun initObservers() {
        vm.shouldNavigateToSupportLink.observe(viewLifecycleOwner) {
            // The URL is fetched from the view model each time the event fires, not once at setup.
            NavigatorCoreUtil.toWebPage(requireContext(), vm.provideSupportUrl())
        }
        vm.shouldNavigateToDisconnectDialog.observe(viewLifecycleOwner) {
            // Both title and message format in the source name, so provideSourceNameResource must
            // return non-null here; disconnectSource runs only from the OK button.
            DialogTool.showConfirmationDialog(
                requireContext(),
                String.format(getString(R.string.unsubscribe_title), getString(vm.provideSourceNameResource()!!)),
                String.format(getString(R.string.unsubscribe_message), getString(vm.provideSourceNameResource()!!)),
                getString(R.string.btn_ok),
                getString(R.string.btn_cancel),
                DialogInterface.OnClickListener { _, _ ->
                    vm.disconnectSource(requireContext())
                })
        }
        vm.shouldShowError.observe(viewLifecycleOwner) {
            // The message is chosen by network state at the moment the error event arrives.
            if (isNetworkAvailable()) {
                Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), getString(R.string.offline_error), Toast.LENGTH_SHORT).show()
            }
        }
        vm.shouldFinishScreen.observe(viewLifecycleOwner) {
            // Finishing pops this fragment through the navigation controller rather than closing
            // the activity.
            getNavigationController().goUp()
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ActivityTrackerSettingsDataSourcesDetailBinding.inflate(
        inflater,
        container,
        false
    )

    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this@SourceDetailFragment.requireActivity())
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.title = vm.provideToolbarTitleResource()?.let { getString(it) }.orEmpty()
    }

    companion object {

        /**
         * The same key is used to write the type in start and to read it in the vm delegate.
         */
        private const val EXTRA_TRACKER_USER_SETTING_TYPE = "EXTRA_TRACKER_USER_SETTING_TYPE"

        @JvmStatic
        fun start(navigationController: NavigationController, trackerUserSettingType: TrackerUserSettingType) {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_TRACKER_USER_SETTING_TYPE, trackerUserSettingType)
            val fragment = SourceDetailFragment()
            fragment.arguments = bundle
            navigationController.goToNextFragment(fragment)
        }
    }
}
