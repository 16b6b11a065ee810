/*
 * Renders a numeric conditional question as a title, a description and one dropdown per option,
 * and turns the view model's LiveData signals into callbacks the host supplies. The host first
 * calls an init*View method, which sets up the view model and builds the dropdowns. It then
 * registers navigation or card actions and calls initObservers with a lifecycle owner. Picks flow
 * to the view model through setSelection by index. Stored selections flow back through
 * selectedValues into the dropdown texts.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.numeric

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.ViewConditionalDropdownBinding
import com.syrira.realgreen.origami.databinding.ViewConditionalNumericInternalBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.presentation.conditional.NavigationDestination
import com.syrira.realgreen.origami.worker.TrackerConfigurationSyncWorker
import org.joda.time.DateTime

/**
 * The viewModel property comes from the delegated accessor, so every viewModel call here goes to
 * the object that NumericConditionalViewModelInjector supplies.
 */
class NumericConditionalView @JvmOverloads constructor(
        con: Context,
        attributes: AttributeSet?
) : LinearLayout(con, attributes),
        NumericConditionalViewModelAccessor by NumericConditionalViewModelInjector() {

    private val binding = ViewConditionalNumericInternalBinding.inflate(LayoutInflater.from(con), this, true)

    /**
     * These callbacks stay null until the host sets them; the observers use ?.invoke, so an unset
     * action turns its signal into a no-op.
     */
    private var goBackAction: (() -> Unit)? = null
    private var goToSubmissionAction: ((type: OrigamiTrackerType, scheduledDate: DateTime) -> Unit)? = null

    private var dismissAction: (() -> Unit)? = null
    private var showSubmissionAction: (() -> Unit)? = null

    /**
     * Holds the dropdown fields in the order their options were listed; position i here is the
     * index passed to setSelection and matched against element i of selectedValues.
     */
    private val listOfTextViews = mutableListOf<AutoCompleteTextView>()

    /**
     * Does the same as the standalone setup, but with today's date, formatted by
     * toTrackerDateString, as the selected date.
     */
    fun initViewForGdtStack(
            origamiTrackerTypeConditional: OrigamiTrackerTypeConditional,
            positiveNavigationDestination: NavigationDestination
    ) {
        initViewForStandaloneScreen(
                origamiTrackerTypeConditional,
                positiveNavigationDestination,
                selectedDateString = DateTime.now().toTrackerDateString()
        )
    }

    fun initViewForStandaloneScreen(
            origamiTrackerTypeConditional: OrigamiTrackerTypeConditional,
            positiveNavigationDestination: NavigationDestination,
            selectedDateString: String?
    ) {
        // This must run before initNumericView, which reads the texts and options from the view
        // model.
        viewModel.init(
                origamiTrackerTypeConditional = origamiTrackerTypeConditional,
                positiveNavigationDestination = positiveNavigationDestination,
                selectedDateString = selectedDateString
        )
        initNumericView()
    }

    fun initNavigationActions(goBackAction: () -> Unit, goToSubmissionAction: (type: OrigamiTrackerType, scheduledDate: DateTime) -> Unit) {
        this.goBackAction = goBackAction
        this.goToSubmissionAction = goToSubmissionAction
    }

    fun initCardActions(dismissAction: () -> Unit, showSubmissionAction: () -> Unit) {
        this.dismissAction = dismissAction
        this.showSubmissionAction = showSubmissionAction
    }

    private fun initNumericView() {
        binding.title.text = resources.getString(viewModel.provideQuestionTextResource())
        binding.description.text = resources.getString(viewModel.provideDescriptionTextResource())

        viewModel.provideListOfOptions().forEach {
            val internalBinding = DataBindingUtil.inflate<ViewConditionalDropdownBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_conditional_dropdown,
                    binding.questionArea,
                    true
            )

            // The index comes from indexOf on a freshly provided options list, so it is the
            // option's first position in that list.
            initDropDown(
                    index = viewModel.provideListOfOptions().indexOf(it),
                    binding = internalBinding,
                    values = it.items,
                    unit = resources.getString(it.stringResource).capitalize()
            )

            listOfTextViews.add(internalBinding.filledExposedDropdown)

            internalBinding.filledExposedDropdown.
                setDropDownBackgroundResource(R.color.surface )
        }
    }

    /**
     * Call this after an init*View method. If listOfTextViews is still empty when selectedValues
     * emits, the sizes differ and the fallback loop has no dropdowns to fill.
     */
    fun initObservers(viewLifecycleOwner: LifecycleOwner) {

        viewModel.shouldNavigateToBack.observe(viewLifecycleOwner) {
            goBackAction?.invoke()
        }
        viewModel.shouldNavigateToSubmissionScreen.observe(viewLifecycleOwner) {
            goToSubmissionAction?.invoke(
                    viewModel.provideSelectedType(),
                    viewModel.provideSelectedDate()
            )
        }
        viewModel.shouldDismissCard.observe(viewLifecycleOwner) {
            dismissAction?.invoke()
        }
        viewModel.shouldShowSubmissionCard.observe(viewLifecycleOwner) {
            showSubmissionAction?.invoke()
        }
        viewModel.selectedValues.observe(viewLifecycleOwner, Observer {
            // Stored values are applied only when there is exactly one per dropdown. For example,
            // [3, 7] with two dropdowns sets their texts to "3" and "7". The false argument to
            // setText keeps the auto-complete filter from running.
            if (it.size == listOfTextViews.size) {
                for (i in it.indices) {
                    listOfTextViews[i].setText(it[i].toString(), false)
                }
            } else {
                // No matching stored values: preselect the first option of each dropdown
                for (i in listOfTextViews.indices) {
                    val textField = listOfTextViews[i]
                    // A dropdown whose adapter is missing or empty is left blank. Otherwise its
                    // first item is shown and also reported to the view model after being parsed
                    // with toInt.
                    if (textField.adapter != null && textField.adapter.count > 0) {
                        val value = textField.adapter.getItem(0)
                        if (value is String) {
                            textField.setText(value, false)
                            viewModel.setSelection(i, value.toInt())
                        }
                    }
                }
            }
        })
        // Each emission schedules a one-time tracker configuration sync through the worker, using
        // this view's context.
        viewModel.shouldStartWorker.observe(viewLifecycleOwner) {
                TrackerConfigurationSyncWorker.scheduleOneTimeTrackerConfigurationSyncJob(context)
        }
    }

    /**
     * Builds an adapter over the option's string items and uses the unit text as the field hint.
     * On a pick, it shows the chosen string and reports it to the view model as an Int at this
     * dropdown's index.
     */
    private fun initDropDown(index: Int, binding: ViewConditionalDropdownBinding, values: List<String>, unit: String) {
        val adapter = ArrayAdapter(context, R.layout.gdt_row_spn, values)
        adapter.setDropDownViewResource(R.layout.row_spn_dropdown)

        binding.textInputLayout.hint = unit
        binding.filledExposedDropdown.setOnItemClickListener { _, _, position, _ ->
            val value = adapter.getItem(position)
            if (value != null) {
                binding.filledExposedDropdown.setText(value, false)
                viewModel.setSelection(index, value.toInt())
            }
        }
        binding.filledExposedDropdown.setAdapter(adapter)
    }

    @StringRes
    fun provideTitleTextResource() = viewModel.provideTitleTextResource()

    /**
     * This and updateConfiguration pass straight through to the view model without touching the
     * dropdowns.
     */
    fun refreshConfiguration() {
        viewModel.refreshConfiguration()
    }

    fun updateConfiguration() {
        viewModel.updateConfiguration()
    }
}
