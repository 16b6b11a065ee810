/*
 * Shows the day's due trackers as a swipeable stack of submission cards in a ViewPager and drives
 * the screen from a view model. The view model's tracker list builds a StackPagerAdapter once, and
 * each card's view comes from the initFor methods matched to its OrigamiTrackerType. Page changes,
 * arrow taps and card dismissals all go through onCardMovedToCenter, which pushes the count,
 * position and tracker type back to the view model. The toolbar done action and an emptied stack
 * both ask the view model to work out the next screen, and its answer either goes back or opens
 * the achievement screen with the tracker counts.
 */
package com.syrira.realgreen.origami.presentation.submission.view.gdtstack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.brisavio.models.greenday.GreenDayTracker
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.ViewCoreUtils
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.origami.databinding.FragmentGdtStackBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.submission.common.model.SubmissionUiConfiguration
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.origami.presentation.submission.container.alcohol.AlcoholSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.bloodglucose.BloodGlucoseSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.bloodpressure.BloodPressureSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.cholesterol.CholesterolSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.diet.DietSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.fitness.FitnessSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.medication.MedicationSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.relationship.RelationshipSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.sleep.SleepSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.smoke.SmokeSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.steps.StepsSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.stress.StressSubmissionView
import com.syrira.realgreen.origami.presentation.submission.container.weight.WeightSubmissionView
import com.syrira.realgreen.origami.presentation.submission.view.SubmissionViewProvider
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.GdtStackAchievementFragment
import com.syrira.realgreen.tracker.R
import kotlin.jvm.JvmStatic

class GdtStackFragment : ViewBindingFragment<FragmentGdtStackBinding>(), SubmissionViewProvider {

    /**
     * Entry point for other screens: start pushes a fresh instance through the given
     * NavigationController, so callers never build the fragment themselves.
     */
    companion object {
        @JvmStatic
        fun start(navigationController: NavigationController) {
            navigationController.goToNextFragment(GdtStackFragment())
        }
    }

    /**
     * The view model is typed by its interface, and the factory creates the GdtStackViewModelImpl
     * scoped to this fragment.
     */
    private val viewModel: GdtStackViewModel by viewModels<GdtStackViewModelImpl> { GdtStackViewModelFactory() }

    /**
     * Stays null until the first non-empty tracker list arrives, so onCardMovedToCenter does
     * nothing before the stack exists.
     */
    private var adapter: StackPagerAdapter? = null

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGdtStackBinding {
        return FragmentGdtStackBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    private fun initView() {
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_done)
        // The done menu item never navigates directly; it only raises the
        // shouldCalculateDestination request, and the view model picks the target.
        binding.toolbar.toolbar.setOnMenuItemClickListener {
            viewModel.shouldCalculateDestination.requestNavigation()
            true
        }

        // ViewPager clamps an out-of-range current item, so tapping an arrow on the first or last
        // card leaves the pager where it is.
        binding.imageViewRight.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        binding.imageViewLeft.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onCardMovedToCenter(position)
            }
        })

        // Records one analytics page view each time the view is set up, tagged with its site
        // section and content type.
        AnalyticsCore.pageView("GreenDay")
            .siteSectionAndContentType("GreenDay")

        // The refreshes start here, and their results reach the screen through the LiveData
        // observed in initObservers.
        viewModel.refreshConfiguration()
        viewModel.refreshGreenDay()
    }

    /**
     * Shared by page selection and card dismissal, so the view model's count, position and tracker
     * type always follow the card now in the centre.
     */
    private fun onCardMovedToCenter(position: Int) {
        adapter?.run {
            // The count is updated before the branch, so an empty stack is still reported as zero.
            viewModel.updateElementsQuantity(count)
            if (count > 0) {
                viewModel.updateSelectedPosition(position)
                viewModel.updateTrackerType(provideTrackerTypeForPosition(position))
                ViewCoreUtils.hideSoftKeyboard(requireActivity(), binding.root)
            } else {
                // Once the last card is gone there is nothing to show, so the same destination
                // request as the done button is raised.
                viewModel.shouldCalculateDestination.requestNavigation()
            }
        }
    }

    private fun setAdapter(greenDayTrackers: List<GreenDayTracker>) {
        // The adapter gets the view lifecycle owner, not the fragment, so card views do not
        // outlive the fragment's view.
        adapter = StackPagerAdapter(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            dismissAction = { position ->
                binding.viewPager.pageDismissedAnimation(position) {
                    // Inside the dismiss animation's block the card is removed and counted as
                    // submitted, then the same index is recentred. For example, with three cards,
                    // dismissing position 1 leaves two and reselects position 1, now the card that
                    // was third. Dismissing the only card drops the count to 0 and triggers
                    // navigation.
                    adapter?.removePosition(position)
                    viewModel.incrementSubmittedTrackers()
                    onCardMovedToCenter(position)
                }
            },
            provideView = {
                when (it) {
                    // The when lists every tracker type, and each branch returns a
                    // SubmissionContainer from the matching initFor method.
                    OrigamiTrackerType.ALCOHOL -> initForAlcohol()
                    OrigamiTrackerType.BLOOD_GLUCOSE -> initForBloodGlucose()
                    OrigamiTrackerType.BLOOD_PRESSURE -> initForBloodPressure()
                    OrigamiTrackerType.CHOLESTEROL -> initForCholesterol()
                    OrigamiTrackerType.DIET -> initForDiet()
                    OrigamiTrackerType.FITNESS -> initForFitness()
                    OrigamiTrackerType.MEDICATION_GROUP -> initForMedications()
                    OrigamiTrackerType.RELATIONSHIP -> initForRelationship()
                    OrigamiTrackerType.SLEEP -> initForSleep()
                    OrigamiTrackerType.SMOKE -> initForSmoke()
                    OrigamiTrackerType.STEPS -> initForSteps()
                    OrigamiTrackerType.STRESS -> initForStress()
                    OrigamiTrackerType.WEIGHT -> initForWeight()
                }.apply {
                    // Every container built for a page is tied to the view lifecycle before the
                    // adapter uses it.
                    attachLifecycleOwner(viewLifecycleOwner)
                }
            },
            provideUiConfiguration = { SubmissionUiConfiguration.forGdtStack(it) }
        )
        // Keeps one page on each side of the current card alive, so neighbouring cards keep their
        // views while swiping.
        binding.viewPager.offscreenPageLimit = 1
        adapter?.initWithTrackers(greenDayTrackers)
        binding.viewPager.adapter = adapter
        // The page listener reacts only to page changes, so the first card's position and type are
        // pushed here by hand.
        viewModel.updateSelectedPosition(0)
        viewModel.updateTrackerType(adapter?.provideTrackerTypeForPosition(0))
    }

    private fun initObservers() {
        // The toolbar title and image always show the type of the card in the centre.
        viewModel.selectedTrackerType.observe(viewLifecycleOwner, Observer {
            binding.toolbar.title.setText(it.trackerTitleResource)
            binding.toolbar.pageImage.setImageResource(it.trackerImageResource)
        })

        viewModel.leftArrowRes.observe(viewLifecycleOwner, Observer {
            binding.imageViewLeft.setImageResource(it)
        })

        viewModel.rightArrowRes.observe(viewLifecycleOwner, Observer {
            binding.imageViewRight.setImageResource(it)
        })

        // Only a non-empty list builds the adapter. An empty first emission leaves the stack
        // unbuilt, because the observer is removed after any first value.
        viewModel.greenDayTrackers.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                setAdapter(it)
            }

            // Only the first emitted list is used to build the stack
            viewModel.greenDayTrackers.removeObservers(viewLifecycleOwner)
        })

        // The emitted value is ignored; each signal makes the view model recompute where to go.
        viewModel.shouldCalculateDestination.observe(viewLifecycleOwner) {
            viewModel.calculateScreenDestination()
        }

        viewModel.shouldNavigateToAchievementScreen.observe(viewLifecycleOwner) { type ->
            if (type != null) {
                val navigationController = getNavigationController()
                // GO_BACK simply pops this screen. Any other type opens the achievement screen
                // with the three tracker counts read from the view model at that moment.
                if (type == GdtStackAchievementFragment.AchievementScreenType.GO_BACK) {
                    navigationController.goUp()
                } else {
                    GdtStackAchievementFragment.start(
                        navigationController,
                        type,
                        viewModel.provideTrackersToMakeDayGreen(),
                        viewModel.provideSubmittedTrackers(),
                        viewModel.provideTotalDueTrackers()
                    )
                }
            }
        }
    }

    /**
     * Each initFor method builds a submission view in this fragment's context with no attribute
     * set and tells it which tracker type it serves.
     */
    override fun initForAlcohol(): SubmissionContainer = AlcoholSubmissionView(
        requireContext(), null
    ).apply {
        initWithType(OrigamiTrackerType.ALCOHOL)
    }

    override fun initForBloodGlucose(): SubmissionContainer =
        BloodGlucoseSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.BLOOD_GLUCOSE)
        }

    override fun initForBloodPressure(): SubmissionContainer =
        BloodPressureSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.BLOOD_PRESSURE)
        }

    override fun initForCholesterol(): SubmissionContainer =
        CholesterolSubmissionView(requireContext(), null).apply {
            initWithType(OrigamiTrackerType.CHOLESTEROL)
        }

    override fun initForDiet(): SubmissionContainer = DietSubmissionView(
        requireContext(), null
    ).apply {
        initWithType(OrigamiTrackerType.DIET)
    }

    override fun initForFitness(): SubmissionContainer = FitnessSubmissionView(
        requireContext(), null
    ).apply {
        initWithType(OrigamiTrackerType.FITNESS)
    }

    override fun initForMedications(): SubmissionContainer = MedicationSubmissionView(
        requireContext(), null
    ).apply {
        initWithType(OrigamiTrackerType.MEDICATION_GROUP)
    }

    override fun initForRelationship(): SubmissionContainer = RelationshipSubmissionView(
        requireContext(), null
    ).apply {
        initWithType(OrigamiTrackerType.RELATIONSHIP)
    }

    override fun initForSleep(): SubmissionContainer = SleepSubmissionView(
        requireContext(), null
    ).apply {
        initWithType(OrigamiTrackerType.SLEEP)
        // Sleep is the only card that also gets GDT-stack settings and a fragment manager. It
        // receives childFragmentManager, so any fragments it adds are scoped to this fragment.
        applyGdtStackSettings()
        setFragmentManager(childFragmentManager)
    }

    override fun initForSmoke(): SubmissionContainer = SmokeSubmissionView(
        requireContext(), null
    ).apply {
        initWithType(OrigamiTrackerType.SMOKE)
    }

    override fun initForSteps(): SubmissionContainer = StepsSubmissionView(
        requireContext(), null
    ).apply {
        initWithType(OrigamiTrackerType.STEPS)
    }

    override fun initForStress(): SubmissionContainer = StressSubmissionView(
        requireContext(), null
    ).apply {
        initWithType(OrigamiTrackerType.STRESS)
    }

    override fun initForWeight(): SubmissionContainer = WeightSubmissionView(
        requireContext(), null
    ).apply {
        initWithType(OrigamiTrackerType.WEIGHT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The bottom menu is hidden before the view is inflated and shown again in onDestroyView,
        // so the two calls always come as a pair over the view's lifetime.
        getNavigationController().hideBottomMenu()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the parent's teardown and brings the bottom menu back for whatever screen is
        // shown next.
        getNavigationController().showBottomMenu()
    }

}
