/*
 * Shows a yes/no conditional question for the alcohol, blood glucose or smoke tracker as a
 * standalone screen. Each companion entry point passes its settings to a shared builder, which
 * stores them in the fragment arguments and shows the fragment without adding it to the back
 * stack. When the view is created, the inner binary layout is inflated into the base container and
 * given those arguments, and its back and submission actions are linked to the base navigation
 * helpers. Title, observers, configuration update and refresh are all passed on to that inner
 * view, so initView must run before the other overrides can do anything.
 */
package com.syrira.realgreen.origami.presentation.conditional.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.core.navigation.CustomAnimationContainer
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.ViewConditionalBinaryBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.presentation.conditional.NavigationDestination
import org.joda.time.DateTime

class BinaryConditionalFragment : ConditionalFragment() {

    companion object {

        /**
         * Settings entry points: both the positive and the negative answer lead BACK, and no date
         * or re-init flag is passed.
         */
        fun startForAlcoholFromSettings(navigationController: NavigationController) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.ALCOHOL,
                positiveNavigationDestination = NavigationDestination.BACK,
                negativeNavigationDestination = NavigationDestination.BACK
            )
        }

        fun startForBloodGlucoseFromSettings(navigationController: NavigationController) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.BLOOD_GLUCOSE,
                positiveNavigationDestination = NavigationDestination.BACK,
                negativeNavigationDestination = NavigationDestination.BACK
            )
        }

        fun startForSmokeFromSettings(navigationController: NavigationController) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.SMOKE,
                positiveNavigationDestination = NavigationDestination.BACK,
                negativeNavigationDestination = NavigationDestination.BACK
            )
        }

        /**
         * Dashboard entry points: a positive answer opens the submission screen and a negative one
         * goes BACK.
         */
        fun startForAlcoholFromDashboard(navigationController: NavigationController) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.ALCOHOL,
                positiveNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                negativeNavigationDestination = NavigationDestination.BACK
            )
        }

        fun startForBloodGlucoseFromDashboard(navigationController: NavigationController) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.BLOOD_GLUCOSE,
                positiveNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                negativeNavigationDestination = NavigationDestination.BACK,
            )
        }

        fun startForSmokeFromDashboard(navigationController: NavigationController) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.SMOKE,
                positiveNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                negativeNavigationDestination = NavigationDestination.BACK
            )
        }

        /**
         * Details entry points: both answers open the submission screen, and the given DateTime is
         * stored as a tracker date string so the inner view receives a preselected date.
         */
        fun startForAlcoholFromDetails(navigationController: NavigationController, dateTime: DateTime) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.ALCOHOL,
                positiveNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                negativeNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                dateTime = dateTime
            )
        }

        fun startForBloodGlucoseFromDetails(navigationController: NavigationController, dateTime: DateTime) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.BLOOD_GLUCOSE,
                positiveNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                negativeNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                dateTime = dateTime
            )
        }

        fun startForSmokeFromDetails(navigationController: NavigationController, dateTime: DateTime) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.SMOKE,
                positiveNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                negativeNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                dateTime = dateTime
            )
        }

        /**
         * Update entry points: both answers open the submission screen and shouldReInitValue is
         * true, while no date is passed.
         */
        fun startForAlcoholFromUpdate(navigationController: NavigationController) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.ALCOHOL,
                positiveNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                negativeNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                shouldReInitValue = true
            )
        }

        fun startForBloodGlucoseFromUpdate(navigationController: NavigationController) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.BLOOD_GLUCOSE,
                positiveNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                negativeNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                shouldReInitValue = true
            )
        }

        fun startForSmokeFromUpdate(navigationController: NavigationController) {
            start(
                navigationController = navigationController,
                trackerConditionalType = OrigamiTrackerTypeConditional.SMOKE,
                positiveNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                negativeNavigationDestination = NavigationDestination.SUBMISSION_FRAGMENT,
                shouldReInitValue = true
            )
        }

        /**
         * Shared builder behind every entry point; the defaults mean only the Update callers set
         * the re-init flag and only the Details callers supply a date.
         */
        private fun start(
            navigationController: NavigationController,
            trackerConditionalType: OrigamiTrackerTypeConditional,
            positiveNavigationDestination: NavigationDestination,
            negativeNavigationDestination: NavigationDestination,
            shouldReInitValue: Boolean = false,
            dateTime: DateTime? = null
        ) {
            val fragment = BinaryConditionalFragment()

            val args = Bundle().apply {
                putSerializable(TRACKER_CONDITIONAL_TYPE, trackerConditionalType)
                putSerializable(POSITIVE_NAVIGATION_DESTINATION, positiveNavigationDestination)
                putSerializable(NEGATIVE_NAVIGATION_DESTINATION, negativeNavigationDestination)
                putBoolean(SHOULD_RE_INIT_VALUE, shouldReInitValue)
                // With a null dateTime the DATE_TIME key is never written, so the later
                // arguments?.getString(DATE_TIME) yields null for the inner view.
                dateTime?.also { putString(DATE_TIME, dateTime.toTrackerDateString()) }
            }
            fragment.arguments = args


            // addToBackStack is false. The screen slides down on entry and up when popped. The
            // other two transitions are passed 0.
            navigationController.goToNextFragment(
                fragment = fragment,
                addToBackStack = false,
                customAnimations = CustomAnimationContainer(
                    enter = R.anim.slide_down,
                    exit = 0,
                    popEnter = 0,
                    popExit = R.anim.slide_up
                )
            )
        }
    }

    /**
     * Binding of the inflated binary layout; it stays null until initView runs, which is why the
     * overrides below use safe calls with fallbacks.
     */
    private var binaryBinding: ViewConditionalBinaryBinding? = null

    override fun initView() {
        // The last argument, true, attaches the inflated binary layout directly into
        // conditionalView of the base fragment's binding rather than returning a detached view.
        binaryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_conditional_binary,
            binding.conditionalView,
            true
        )
        // The casts to non-null types throw if the arguments or any of the three serializable keys
        // are missing, so this fragment has to be created through start(); the date string is
        // passed positionally as the last argument and may be null.
        binaryBinding!!.apply {
            binaryConditionalView.initViewForStandaloneScreen(
                origamiTrackerTypeConditional = arguments?.getSerializable(TRACKER_CONDITIONAL_TYPE) as OrigamiTrackerTypeConditional,
                positiveNavigationDestination = arguments?.getSerializable(POSITIVE_NAVIGATION_DESTINATION) as NavigationDestination,
                negativeNavigationDestination = arguments?.getSerializable(NEGATIVE_NAVIGATION_DESTINATION) as NavigationDestination,
                shouldReInitValue = arguments?.getBoolean(SHOULD_RE_INIT_VALUE) ?: false,
                arguments?.getString(DATE_TIME),
            )
            // navigateBack is linked first and navigateToSubmissionScreen second; the submission
            // action removes this screen before opening the submission screen for the tracker type
            // and date the inner view supplies.
            binaryConditionalView.initNavigationActions(
                ::navigateBack,
                ::navigateToSubmissionScreen
            )
        }
        // The base initView runs last on purpose: it reads provideTitleTextResource, which only
        // returns a real resource once binaryBinding is set, so calling it first would give 0 and
        // leave the toolbar without a title.
        super.initView()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed rather
     * than when the fragment is.
     */
    override fun initObservers() {
        binaryBinding?.apply {
            binaryConditionalView?.initObservers(viewLifecycleOwner)
        }
    }

    /**
     * A 0 fallback before inflation makes the base getString call throw
     * Resources.NotFoundException, which the base class catches and logs.
     */
    override fun provideTitleTextResource() =
        binaryBinding?.binaryConditionalView?.provideTitleTextResource() ?: 0

    /**
     * Runs when the base updateSettings button is clicked; it does nothing if the inner binding is
     * not yet set.
     */
    override fun updateConfiguration() =
        binaryBinding?.binaryConditionalView?.updateConfiguration() ?: Unit

    /**
     * Called from the base onResume on every resume, including the first one after the view is set
     * up.
     */
    override fun refreshConfiguration() =
        binaryBinding?.binaryConditionalView?.refreshConfiguration() ?: Unit
}
