/*
 * Shows a result screen after a tracker stack: start pops the current screen, then pushes this
 * fragment with the screen type and optional counts in its arguments. onViewCreated hands those
 * arguments to the view model, then fills the icon or fraction, title and description from the
 * view model's optional configuration. The button goes through the view model's navigation live
 * data, whose observer leaves the screen with goUp. The bottom menu is hidden from onCreateView
 * until onDestroyView.
 */
package com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.origami.databinding.FragmentGdtStackAchievementBinding
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment

class GdtStackAchievementFragment : ViewBindingFragment<FragmentGdtStackAchievementBinding>() {

    /**
     * Passed through the arguments as a Serializable; the view model picks the configuration from
     * it.
     */
    enum class AchievementScreenType {
        NO_DUE_GREEN_DAY_SCREEN,
        NO_DUE_NO_GREEN_DAY_SCREEN,
        GREEN_DAY_SCREEN,
        DUE_NO_GREEN_DAY_SCREEN,
        GO_BACK,
    }

    private val viewModel: GdtStackAchievementViewModel by viewModels<GdtStackAchievementViewModelImpl> {
        GdtStackAchievementViewModelFactory()
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGdtStackAchievementBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the view model gets no data, but the views are still set up below.
        arguments?.run {
            // The cast throws if the type is missing; start always stores it.
            val achievementScreenType = getSerializable(ACHIEVEMENT_SCREEN_TYPE) as AchievementScreenType
            // Counts that start left out were never stored, so they arrive here as 0 rather than
            // null.
            val trackersToMakeGreenDay = getInt(TRACKERS_TO_MAKE_GREEN_DAY, 0)
            val submittedTrackers = getInt(SUBMITTED_TRACKERS, 0)
            val totalDueTrackers = getInt(TOTAL_DUE_TRACKERS, 0)
            viewModel.initWithData(
                achievementScreenType = achievementScreenType,
                trackersToMakeGreenDay = trackersToMakeGreenDay,
                submittedTrackers = submittedTrackers,
                totalDueTrackers = totalDueTrackers
            )
        }
        initView()
        initObservers()
    }

    private fun initView() {
        // The click only requests navigation; the observer in initObservers performs it.
        binding.button.setOnClickListener {
            viewModel.shouldNavigateToFinishScreen.requestNavigation()
        }
        // With no configuration, the icon, fraction, title and description keep the layout's
        // defaults.
        viewModel.provideUiConfigurationOrNull()?.run {
            binding.imageStatus.isVisible = iconRes != null
            // The fraction is shown only when there is no status icon
            binding.layoutFractionContainer.isVisible = !binding.imageStatus.isVisible
            iconRes?.let {
                binding.imageStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
            }
            binding.textViewBackgroundTitle.setText(titleRes)
            binding.textViewBackgroundContent.text = descriptionContainer.provideDescription(resources)
        }
        // Numerator and denominator are set even when the fraction is hidden, e.g. 3 submitted of
        // 5 due shows 3 over 5.
        binding.textViewNumerator.text = viewModel.provideSubmittedTrackers().toString()
        binding.textViewDenominator.text = viewModel.provideTotalDueTrackers().toString()
    }

    private fun initObservers() {
        // Tied to the view lifecycle, so the request is not handled after the view is destroyed.
        viewModel.shouldNavigateToFinishScreen.observe(viewLifecycleOwner) {
            getNavigationController().goUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Hidden before the view exists and shown again in onDestroyView, so the two calls stay
        // paired per view.
        getNavigationController().hideBottomMenu()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getNavigationController().showBottomMenu()
    }

    companion object {
        private const val ACHIEVEMENT_SCREEN_TYPE = "extra_achievement_screen_type"
        private const val TRACKERS_TO_MAKE_GREEN_DAY = "extra_trackers_to_make_green_day"
        private const val SUBMITTED_TRACKERS = "extra_submitted_trackers"
        private const val TOTAL_DUE_TRACKERS = "extra_total_due_trackers"

        @JvmStatic
        fun start(
            navigationController: NavigationController,
            achievementScreenType: AchievementScreenType,
            trackersToMakeGreenDay: Int? = null,
            submittedTrackers: Int? = null,
            totalDueTrackers: Int? = null
        ) {
            val bundle = Bundle().apply {
                putSerializable(ACHIEVEMENT_SCREEN_TYPE, achievementScreenType)
                // Null counts are skipped instead of stored, which onViewCreated turns into 0.
                trackersToMakeGreenDay?.let { putInt(TRACKERS_TO_MAKE_GREEN_DAY, it) }
                submittedTrackers?.let { putInt(SUBMITTED_TRACKERS, it) }
                totalDueTrackers?.let { putInt(TOTAL_DUE_TRACKERS, it) }
            }
            with(navigationController) {
                // The current top screen is popped first, so this screen takes its place instead
                // of stacking above it.
                popBack()
                goToNextFragment(
                    fragment = GdtStackAchievementFragment().apply { arguments = bundle }
                )
            }
        }
    }
}
