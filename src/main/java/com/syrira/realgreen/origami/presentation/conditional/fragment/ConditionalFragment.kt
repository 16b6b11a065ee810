/*
 * Base screen for conditional questions that drives a fixed lifecycle order. onCreateView hides
 * the bottom menu, onViewCreated runs initView and then initObservers, onResume calls
 * refreshConfiguration, and onDestroyView shows the bottom menu again. Subclasses supply the title
 * resource, the observers and the update and refresh logic, and use navigateBack and
 * navigateToSubmissionScreen as their exit actions.
 */
package com.syrira.realgreen.origami.presentation.conditional.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.origami.databinding.FragmentConditionalBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.submission.view.standalone.SubmissionFragment
import org.joda.time.DateTime

/**
 * Base fragment for conditional view classes.
 */
abstract class ConditionalFragment : ViewBindingFragment<FragmentConditionalBinding>() {

    /**
     * Argument bundle keys; subclasses use them both to write and to read their arguments.
     */
    companion object {
        const val TRACKER_CONDITIONAL_TYPE = "tracker_conditional_type"
        const val POSITIVE_NAVIGATION_DESTINATION = "positive_navigation_destination"
        const val NEGATIVE_NAVIGATION_DESTINATION = "negative_navigation_destination"
        const val SHOULD_RE_INIT_VALUE = "should_re_init_value"
        const val DATE_TIME = "date_time"
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConditionalBinding =
        FragmentConditionalBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    protected open fun initView() {
        binding.apply {
            ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, requireActivity())
            try {
                // An id of 0 or an unknown id makes getString throw NotFoundException, which is
                // logged so the screen still opens with no toolbar title.
                binding.toolbar.toolbar.title = resources.getString(provideTitleTextResource())
            } catch (exception: Resources.NotFoundException) {
                L.e(exception)
            }
            // The update button always goes to the subclass, whatever its own view contains.
            updateSettings.setOnClickListener { updateConfiguration() }
        }
    }

    abstract fun provideTitleTextResource(): Int

    fun navigateBack() {
        getNavigationController().goUp()
    }

    abstract fun updateConfiguration()

    /**
     * popBack runs first so that this conditional screen is removed before the submission screen
     * is opened for the chosen tracker and date.
     */
    fun navigateToSubmissionScreen(origamiTrackerType: OrigamiTrackerType, selectedDate: DateTime) {
        getNavigationController().apply {
            popBack()
            SubmissionFragment.startToCreateTracker(
                navigationController = this,
                origamiTrackerType = origamiTrackerType,
                time = selectedDate
            )
        }
    }

    abstract fun initObservers()

    override fun onResume() {
        super.onResume()
        refreshConfiguration()
    }

    abstract fun refreshConfiguration()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Hidden before the view is built and shown again in onDestroyView, so each view creation
        // is matched by one restore.
        getNavigationController().hideBottomMenu()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getNavigationController().showBottomMenu()
    }

}
