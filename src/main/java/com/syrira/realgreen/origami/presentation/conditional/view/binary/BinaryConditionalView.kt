/*
 * Shows a two-option question whose options carry Boolean tags, backed by a view model taken from
 * BinaryConditionalViewModelInjector through interface delegation. The host first calls one of the
 * init methods, which sets up the view model and then fills the title, description and both radio
 * buttons from it. Next it registers callbacks with initNavigationActions and initCardActions and
 * calls initObservers, which connects view model events to those callbacks. A checked button sends
 * its Boolean tag to the view model, and a selectedValue emitted by the view model checks the
 * button with the matching tag.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.binary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.radiobutton.MaterialRadioButton
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.databinding.ViewConditionalBinaryInternalBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.presentation.conditional.NavigationDestination
import com.syrira.realgreen.origami.worker.TrackerConfigurationSyncWorker
import org.joda.time.DateTime

class BinaryConditionalView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), BinaryConditionalViewModelAccessor by BinaryConditionalViewModelInjector() {

    /**
     * Inflated with attachToParent true, so the internal layout becomes this LinearLayout's child
     * when the view is constructed.
     */
    private val binding: ViewConditionalBinaryInternalBinding = ViewConditionalBinaryInternalBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * These callbacks are invoked with safe calls, so an event that fires before its callback is
     * registered does nothing.
     */
    private var goBackAction: (() -> Unit)? = null
    private var goToSubmissionAction: ((OrigamiTrackerType, DateTime) -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null
    private var showSubmissionAction: (() -> Unit)? = null

    /**
     * Always uses today's date in tracker string form and never re-initialises the stored value.
     */
    fun initViewForGdtStack(
        origamiTrackerTypeConditional: OrigamiTrackerTypeConditional,
        positiveNavigationDestination: NavigationDestination,
        negativeNavigationDestination: NavigationDestination
    ){
        initViewForStandaloneScreen(
            origamiTrackerTypeConditional,
            positiveNavigationDestination,
            negativeNavigationDestination,
            false,
            DateTime.now().toTrackerDateString()
        )
    }


    fun initViewForStandaloneScreen(
        origamiTrackerTypeConditional: OrigamiTrackerTypeConditional,
        positiveNavigationDestination: NavigationDestination,
        negativeNavigationDestination: NavigationDestination,
        shouldReInitValue: Boolean = false,
        selectedDateString: String?
    ) {
        viewModel.init(
            origamiTrackerTypeConditional = origamiTrackerTypeConditional,
            positiveNavigationDestination = positiveNavigationDestination,
            negativeNavigationDestination = negativeNavigationDestination,
            shouldReInitValue = shouldReInitValue,
            selectedDate = selectedDateString
        )
        // Must follow viewModel.init, because the texts and options read here come from the view
        // model.
        initBinaryView()
    }

    fun initNavigationActions(
        goBackAction: () -> Unit,
        goToSubmissionAction: (OrigamiTrackerType, DateTime) -> Unit
    ) {
        this.goBackAction = goBackAction
        this.goToSubmissionAction = goToSubmissionAction
    }

    fun initCardActions(dismissAction: () -> Unit, showSubmissionAction: () -> Unit) {
        this.dismissAction = dismissAction
        this.showSubmissionAction = showSubmissionAction
    }

    private fun initBinaryView() {
        with(binding) {
            title.text = resources.getString(viewModel.provideQuestionTextResource())
            description.text = resources.getString(viewModel.provideDescriptionTextResource())
            // A button whose tag is not a Boolean is ignored rather than forwarded to
            // setSelection.
            radioGroup.setOnCheckedChangeListener { _, radioButtonId ->
                val selectedButton: MaterialRadioButton = radioGroup.findViewById(radioButtonId)
                (selectedButton.tag as? Boolean)?.let { viewModel.setSelection(value = it) }
            }
            // The first option goes to button one and the last to button two. With three options,
            // the first and third are shown. With one option, only button one is filled.
            val listOfOptions = viewModel.provideListOfOptions()
            if (listOfOptions.size > 0) {
                radioButtonOne.text = resources.getString(listOfOptions.first().stringResource)
                radioButtonOne.tag = listOfOptions.first().questionValue
            }
            if (listOfOptions.size > 1) {
                radioButtonTwo.text = resources.getString(listOfOptions.last().stringResource)
                radioButtonTwo.tag = listOfOptions.last().questionValue
            }
        }
    }

    fun initObservers(viewLifecycleOwner: LifecycleOwner) {
        viewModel.shouldNavigateToBack.observe(viewLifecycleOwner) { goBackAction?.invoke() }
        viewModel.shouldNavigateToSubmissionScreen.observe(viewLifecycleOwner) {
            goToSubmissionAction?.invoke(
                viewModel.provideSelectedType(), viewModel.provideSelectedDate()
            )
        }

        viewModel.shouldDismissCard.observe(viewLifecycleOwner) { dismissAction?.invoke() }
        viewModel.shouldShowSubmissionCard.observe(viewLifecycleOwner) { showSubmissionAction?.invoke() }

        // Checking a button here fires the change listener above, which passes the same value back
        // to setSelection.
        viewModel.selectedValue.observe(viewLifecycleOwner) {
            it?.let {
                val radioButton: MaterialRadioButton = binding.radioGroup.findViewWithTag(it)
                binding.radioGroup.check(radioButton.id)
            }
        }
        // Each emission schedules another one-time configuration sync job using this view's
        // context.
        viewModel.shouldStartWorker.observe(viewLifecycleOwner) {
            TrackerConfigurationSyncWorker.scheduleOneTimeTrackerConfigurationSyncJob(
                context
            )
        }
    }

    /**
     * Like the configuration methods below, this only forwards to the view model.
     */
    fun provideTitleTextResource(): Int = viewModel.provideTitleTextResource()
    fun refreshConfiguration() {
        viewModel.refreshConfiguration()
    }

    fun updateConfiguration() {
        viewModel.updateConfiguration()
    }

}
