/*
 * Shows a numeric question screen for the weight tracker as a standalone fragment. A companion
 * starter packs the tracker type, the destination after a positive answer and an optional date
 * into arguments, then pushes the fragment. When the view is built, the numeric layout is inflated
 * into the base container and configured from those arguments, and its back and submission
 * callbacks are routed to the base navigation. The lifecycle, title and configuration overrides
 * forward to that view and do nothing while the numeric binding is still unset.
 */
package com.syrira.realgreen.origami.presentation.conditional.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.core.navigation.CustomAnimationContainer
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.FragmentConditionalBinding
import com.syrira.realgreen.origami.databinding.ViewConditionalNumericBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.presentation.conditional.NavigationDestination
import com.syrira.realgreen.origami.presentation.conditional.view.numeric.NumericConditionalView
import org.joda.time.DateTime

internal class NumericConditionalFragment : ConditionalFragment() {

    /**
     * Stays null until initView runs, which is why the overrides below use safe calls.
     */
    private var numericBinding: ViewConditionalNumericBinding? = null

    override fun initView() {
        // Attached straight into the base binding's conditionalView container (last argument
        // true), so the numeric layout appears inside the shared conditional screen.
        numericBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_conditional_numeric,
            binding.conditionalView,
            true
        )

        with(numericBinding!!) {
            // The arguments are expected to come from start(); if a key is missing, the cast of
            // null to a non-null type throws.
            val conditionalType =
                arguments?.getSerializable("tracker_conditional_type") as OrigamiTrackerTypeConditional
            val destination =
                arguments?.getSerializable("positive_navigation_destination") as NavigationDestination
            // The date string is absent when start() got no date, so null is passed through in
            // that case.
            numericConditionalView.initViewForStandaloneScreen(
                conditionalType, destination, arguments?.getString("date_time")
            )
            numericConditionalView.initNavigationActions(
                goBackAction = { navigateBack() },
                goToSubmissionAction = { origamiTrackerType, dateTime ->
                    navigateToSubmissionScreen(origamiTrackerType, dateTime)
                }
            )
        }

        // Runs only after numericBinding is assigned, so any override the base setup calls back
        // into already sees the numeric view.
        super.initView()
    }

    override fun initObservers() {
        numericBinding?.numericConditionalView?.initObservers(
            viewLifecycleOwner
        )
    }

    /**
     * Falls back to 0 when the numeric view has not been inflated yet.
     */
    override fun provideTitleTextResource(): Int =
        numericBinding?.numericConditionalView?.provideTitleTextResource() ?: 0

    override fun refreshConfiguration() {
        numericBinding?.numericConditionalView?.refreshConfiguration()
    }

    override fun updateConfiguration() {
        numericBinding?.numericConditionalView?.updateConfiguration()
    }

    companion object {

        /**
         * Settings is the only entry that sends the user back after a positive answer; the
         * dashboard, details and update entries go to the submission screen.
         */
        fun startForWeightFromSettings(navigationController: NavigationController) {
            start(navigationController, OrigamiTrackerTypeConditional.WEIGHT, NavigationDestination.BACK)
        }

        fun startForWeightFromDashboard(navigationController: NavigationController) {
            start(
                navigationController, OrigamiTrackerTypeConditional.WEIGHT, NavigationDestination.SUBMISSION_FRAGMENT
            )
        }

        /**
         * Only this entry carries a date, which ends up as the date_time argument.
         */
        fun startForWeightFromDetails(navigationController: NavigationController, dateTime: DateTime) {
            start(
                navigationController,
                OrigamiTrackerTypeConditional.WEIGHT,
                NavigationDestination.SUBMISSION_FRAGMENT,
                dateTime
            )
        }

        fun startForWeightFromUpdate(navigationController: NavigationController) {
            start(
                navigationController,
                OrigamiTrackerTypeConditional.WEIGHT,
                NavigationDestination.SUBMISSION_FRAGMENT
            )
        }

        private fun start(
            navigationController: NavigationController,
            conditionalType: OrigamiTrackerTypeConditional,
            positiveNavigationDestination: NavigationDestination,
            dateTime: DateTime? = null
        ) {
            val fragment = NumericConditionalFragment()

            val bundle = Bundle().apply {
                putSerializable("tracker_conditional_type", conditionalType)
                putSerializable("positive_navigation_destination", positiveNavigationDestination)
                // The date is stored as its tracker string form, and initView reads it back with
                // getString under the same key.
                dateTime?.let {
                    putString("date_time", it.toTrackerDateString())
                }
            }
            fragment.arguments = bundle

            navigationController.goToNextFragment(
                fragment,
                rootDestination = null,
                customAnimations = CustomAnimationContainer(
                    R.anim.slide_down,
                    0,
                    0, R.anim.slide_up
                )
            )
        }
    }
}
