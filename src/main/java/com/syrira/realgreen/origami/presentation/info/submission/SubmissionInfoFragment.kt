/*
 * Shows an information page for one tracker type. start() puts the type into the fragment
 * arguments and navigates to the page. onViewCreated hands that type to the view model, then fills
 * the title, HTML message and icon from the configuration it returns. The bottom menu is hidden
 * while the view exists: it is hidden in onCreateView and shown again in onDestroyView.
 */
package com.syrira.realgreen.origami.presentation.info.submission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.origami.databinding.FragmentSubmissionInfoBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.info.submission.model.SubmissionInfoUiConfiguration

class SubmissionInfoFragment : ViewBindingFragment<FragmentSubmissionInfoBinding>() {

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSubmissionInfoBinding.inflate(inflater, container, false)

    /**
     * Scoped to this fragment and built by SubmissionInfoViewModelFactory. It is read only through
     * the interface-typed property at the bottom.
     */
    private val submissionInfoViewModelLazy = viewModels<SubmissionInfoViewModelImpl>(
        factoryProducer = {
            SubmissionInfoViewModelFactory()
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments at all, initWithArgs is skipped and the view model's trackerType stays
        // null, so it falls back to the stored preference.
        arguments?.let { args ->
            val trackerType: OrigamiTrackerType? = if (args.containsKey(EXTRA_SELECTED_TRACKER_TYPE)) {
                // The key is present only when the page was opened through start(), which always
                // stores an OrigamiTrackerType under it.
                args.getSerializable(EXTRA_SELECTED_TRACKER_TYPE) as OrigamiTrackerType
            } else {
                null
            }
            // This must run before initView, because getUiConfiguration reads the type stored
            // here.
            submissionInfoViewModel.initWithArgs(trackerType)
        }
        initView()
    }

    private fun initView() {
        val uiConfiguration: SubmissionInfoUiConfiguration? = submissionInfoViewModel.getUiConfiguration()
        // When no configuration resolves, the title, message and icon keep their layout defaults.
        // The close button is still wired below.
        uiConfiguration?.let {
            binding.pageTitle.setText(uiConfiguration.trackerTitleRes)
            // The string resource is parsed as HTML so that any markup in it renders as styled
            // text.
            binding.pageMessage.text = HtmlTool.fromHtml(getString(uiConfiguration.infoRes))
            binding.icon.setImageResource(uiConfiguration.trackerImageRes)
        }

        binding.closeButton.setOnClickListener { navigationController.goUp() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Paired with showBottomMenu in onDestroyView, so the menu is hidden only while this view
        // exists.
        navigationController.hideBottomMenu()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        navigationController.showBottomMenu()
    }

    companion object {

        private const val EXTRA_SELECTED_TRACKER_TYPE = "extra_selected_tracker_type"

        @JvmStatic
        fun start(
            navigationController: NavigationController,
            origamiTrackerType: OrigamiTrackerType,
        ) {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_SELECTED_TRACKER_TYPE, origamiTrackerType)
            val fragment = SubmissionInfoFragment()
            fragment.arguments = bundle

            navigationController.goToNextFragment(fragment)
        }
    }

    private val submissionInfoViewModel: SubmissionInfoViewModel
        get() = submissionInfoViewModelLazy.value
}
