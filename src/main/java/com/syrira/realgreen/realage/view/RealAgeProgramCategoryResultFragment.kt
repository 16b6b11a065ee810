/*
 * Shows the results screen for one program category, using the `Result` passed in the arguments,
 * and draws a weekly line graph of that category's tracker history. In `onCreateView` the result
 * is read and a presenter is built from it. The screen sections are then bound, and each button is
 * wired to either the presenter or a navigation call. Each `onResume` asks the presenter to
 * redirect the graph. Results come back through this class's view-interface overrides, such as
 * `showLineGraph`, `updateGraphRange`, `hideHabits` and `showProgress`, so every override relies
 * on `binding` and `result` already being set.
 */
package com.syrira.realgreen.realage.view

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.navigation.NavigationAction
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.NavigationSuppressor
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.view.standalone.SubmissionFragment
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl
import com.syrira.realgreen.origami.worker.TrackerSyncWorker
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.databinding.ActivityRealageProgramCategoryResultBinding
import com.syrira.realgreen.realage.databinding.ItemRealageReesultActionStepBinding
import com.syrira.realgreen.realage.model.Result
import com.syrira.realgreen.realage.presenter.RealAgeProgramCategoryResultPresenter
import com.syrira.realgreen.realage.repository.RealAgeProgramDataRepository
import com.syrira.realgreen.realage.service.model.HistoryGraphResponse
import com.syrira.realgreen.realage.service.model.SleepHistoryGraphResponse
import com.syrira.realgreen.realage.util.RealAgeProgramAnalyticsUtil
import com.syrira.realgreen.realage.util.RealAgeProgramResourceUtil
import com.syrira.realgreen.realage.util.RealAgeProgramUpdateAction
import java.util.ArrayList
import java.util.Locale
import lecho.lib.hellocharts.model.Axis
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.LineChartData
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.model.Viewport
import lecho.lib.hellocharts.view.LineChartView
import org.joda.time.DateTime

/**
 * Touch handling is implemented here so the scrollable header and body keep their drag gestures
 * inside a scrolling parent. Navigation suppression is implemented so back and up are redirected
 * to the YOU root.
 */
class RealAgeProgramCategoryResultFragment : BaseFragment<RealAgeProgramCategoryResultPresenter, RealAgeProgramCategoryResultMvpView>(), RealAgeProgramCategoryResultMvpView, View.OnTouchListener,
    NavigationSuppressor {

    /**
     * Assigned once in `onCreateView` from the arguments, and read by every binder and graph
     * method, so none of them may run before that assignment.
     */
    private lateinit var result: Result
    private lateinit var graph: LineChartView
    lateinit var binding: ActivityRealageProgramCategoryResultBinding


    companion object {
        /**
         * Action key that `leaveProgram` sends to analytics before the presenter is asked to
         * leave.
         */
        private const val LEAVE_PROGRAM = "rg.leaveprogram"
        private const val EXTRA_TRACKER = "tracker"
        private const val EXTRA_RESULT = "result"
        private const val EXTRA_GREEN_DAY = "green_day"
        private const val EXTRA_TRACKER_EDIT = "tracker_edit"
        /**
         * `EXTRA_TRACKER_EDIT` and `EXTRA_TRACKER_DATA` are the keys read back from the
         * today's-entry result intent in `onActivityResult`.
         */
        private const val EXTRA_TRACKER_DATA = "tracker_data"
        private const val EXTRA_TRACKER_TYPE = "tracker_type"
        private const val EXTRA_NAVIGATE_TO_TRACKER = "navigate_to_tracker"
        private const val EXTRA_TRACKER_VALUE = "tracker_value"

        /**
         * Use this factory to create the fragment, because `onCreateView` casts the `EXTRA_RESULT`
         * argument to a non-null `Result` and would throw without it. `Result` must be
         * `Serializable` for `putSerializable`.
         */
        fun createInstance(result: Result) = RealAgeProgramCategoryResultFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_RESULT, result)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_realage_program_category_result, container,false)
        graph = binding.graph
        result = arguments?.get(EXTRA_RESULT) as Result
        setHasOptionsMenu(true)
        // The same listener serves header and text. It stops the parent from intercepting drags so
        // `ScrollingMovementMethod` can scroll each view on its own.
        binding.text.setOnTouchListener(this)
        binding.header.setOnTouchListener(this)
        binding.text.movementMethod = ScrollingMovementMethod()
        binding.header.movementMethod = ScrollingMovementMethod()
        // This local copy is what the click lambdas below capture. It shadows the field, which
        // holds the same object.
        val result = result
        // The presenter is created only here, so it is null before `onCreateView` runs. That is
        // why the other calls use `?.`.
        presenter = RealAgeProgramCategoryResultPresenter(result, RealAgeProgramDataRepository(), TrackerRepositoryImpl.provideToExternalModule())
        bindResult()
        binding.graphDateContainer.graphArrowPrev.setOnClickListener {
            // Both arrows force `graphDetails` and its `trackerId` to be non-null, so they must
            // only be clickable for results that carry graph details.
            presenter?.loadPreviousDateGraph(result.graphDetails?.trackerId!!)
        }

        binding.graphDateContainer.graphArrowNext.setOnClickListener {
            presenter?.loadNextDateGraph(result.graphDetails?.trackerId!!)
        }
        // The page view is logged with the header as page name and the capitalized category id as
        // the program value. For example, `sleep` is sent as `Sleep`.
        RealAgeProgramAnalyticsUtil.addPageViewEvent(
            result.header,
            getString(R.string.realage_program),
            getString(
                R.string.real_age_program_analytics_program,
                result.id
            ),
            listOf("rg.program"),
            listOf(result.id.capitalize())
        )
        binding.programOptOut.setOnClickListener {
            showLeaveDialog()
        }
        return binding.root
    }

    /**
     * The graph is refreshed on every resume, not once in `onCreateView`. Returning from a tracker
     * entry or another screen therefore redraws it with current data.
     */
    override fun onResume() {
        super.onResume()
        loadGraph()
    }

    override fun loadGraph() {
        presenter?.graphRedirect()
    }


    /**
     * Only the confirm button leads to `leaveProgram`. Cancel just dismisses, and no state
     * changes.
     */
    private fun showLeaveDialog() {
        val okListener = DialogInterface.OnClickListener { di, _ ->
            di.dismiss()
            leaveProgram()
        }
        val cancelListener = DialogInterface.OnClickListener { di, _ -> di.dismiss() }
        DialogTool.showConfirmationDialog(requireActivity(),
                                          getString(R.string.realage_program_category_result_opt_out_dialog_title),
                                          getString(R.string.realage_program_category_result_opt_out_dialog_message,
                                                    result.id.capitalize()),
                                          true,
                                          Gravity.CENTER,
                                          getString(R.string.btn_cancel),
                                          getString(R.string.realage_program_category_result_opt_out_dialog_button_sure),
                                          cancelListener,
                                          okListener)
    }

    /**
     * The analytics event is recorded before the presenter call, so it is logged whatever the
     * outcome of leaving.
     */
    private fun leaveProgram() {
        RealAgeProgramAnalyticsUtil.addActionEvent(LEAVE_PROGRAM,
                                    listOf("rg.program"),
                                    listOf(result.id.capitalize()))
        presenter?.leaveProgram(result.id)
    }

    /**
     * The completion dialog comes last, so it is shown over a screen whose sections are already
     * filled.
     */
    private fun bindResult() {
        bindHeader()
        bindHabits()
        bindTodaysEntry()
        bindGoals()
        bindActionSteps()
        showCompletedDialog()
    }

    private fun bindHeader() {

        // The same placeholder drawable is used while loading and on failure.
        ImageLoader.setImageUrl(
                LoadDestination.wrap(binding.image),
                result.image,
                R.drawable.sc3_image_thumbnail_placeholder,
                R.drawable.sc3_image_thumbnail_placeholder)
        binding.header.text = result.header
        binding.text.text = result.text

    }

    /**
     * The habits card is shown only when `habitsModule` exists. Hiding it shows the progress
     * overlay, which blocks all touches until `showProgress(false)` is called.
     */
    private fun bindHabits() {
        val show = result.habitsModule != null
        binding.habitsModuleCardView.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.habitsText.text = result.habitsModule?.text
            binding.habitsHide.setOnClickListener {
                showProgress(true)
                presenter?.hideHabitsModule(result.id)
            }
        }
    }

    private fun bindTodaysEntry() {
        val show = result.today != null
        binding.todayContainer.cardViewContainer.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            RealAgeProgramResourceUtil.setImageResource(
                binding.todayContainer.categoryImageView,
                result.id,
                R.color.sc3_base_5)
            binding.todayContainer.title.text = result.today?.title
            binding.todayContainer.text.text = result.today?.text

            // The category id is lowercased and mapped to a tracker type name. For example,
            // `Activity` becomes `activity` and then the `STEPS` name. Any other id gives null.
            val trackerType = when (result.id.toLowerCase(Locale.getDefault())) {
                "nutrition" -> TrackerType.DIET.toString()
                "activity" -> TrackerType.STEPS.toString()
                "stress" -> TrackerType.STRESS.toString()
                "sleep" -> TrackerType.SLEEP.toString()
                else -> null
            }
            binding.todayContainer.cardViewContainer.setOnClickListener(View.OnClickListener {
                // The submission screen opens only when `getByName` yields a type, and the new
                // entry is dated now.
                OrigamiTrackerType.getByName(trackerType)?.let {
                    SubmissionFragment.startToCreateTracker(this.navigationController, it,
                                                            DateTime.now())
                }

            })
        }
    }

    /**
     * `goals`, with both its `current` and `recommended` parts, is dereferenced without null
     * checks, so every `Result` shown here must carry them.
     */
    private fun bindGoals() {
        binding.goalCurrentText.text = result.goals.current.text
        binding.goalCurrentGoal.text = result.goals.current.goal.capitalize()
        binding.goalRecommendedText.text = result.goals.recommended.text
        binding.goalRecommendedGoal.text = result.goals.recommended.goal.capitalize()
        binding.goalUpdate.setOnClickListener {
            RealAgeProgramActivity.start(context!!, result.id, RealAgeProgramUpdateAction.UPDATE_GOAL)
        }
    }

    private fun bindActionSteps() {
        result.actionSteps.current.forEachIndexed { index, titleText ->
            val actionStep = titleText
            // Inside this initializer the outer `binding` still refers to the fragment's field.
            // Each row is therefore attached to `actionStepsContainer`, and the new row binding
            // shadows the field only after this line. The container is never cleared, so this loop
            // must run once per inflated layout.
            val binding = DataBindingUtil.inflate<ItemRealageReesultActionStepBinding>(layoutInflater,
                                                                                       R.layout.item_realage_reesult_action_step,
                                                                                       binding.actionStepsContainer,
                                                                                       true)
            binding.actionStepTitle.text = actionStep.title
            binding.actionStepText.text = actionStep.text

            // The separator is hidden only under the last row. With three steps, rows 0 and 1 keep
            // theirs and row 2 loses it.
            if (index == result.actionSteps.current.lastIndex) {
                binding.separator.visibility = View.GONE
            }
        }
        // The heading and button text replace the layout defaults only when the values are
        // non-null.
        result.actionSteps.apply {
            this.text?.let {
                binding.actionStepsHeadingText.text = it
            }
            this.buttonText?.let {
                binding.actionStepsUpdate.text = it
            }
            binding.actionStepsUpdate.setOnClickListener {
                // A deep link in `update` takes priority. Without one, the program activity opens
                // in update-action-steps mode.
                if (result.actionSteps.update != null) {
                    NavigatorCoreUtil.toDeepLink(
                        activity!!,
                        result.actionSteps.update!!)
                } else {
                    RealAgeProgramActivity.start(context!!,
                        result.id,
                        RealAgeProgramUpdateAction.UPDATE_ACTION_STEPS)
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so its only exit is the retake button, which opens the
     * RealAge test.
     */
    private fun showCompletedDialog() {
        if (result.completed != null) {
            AlertDialog.Builder(baseActivity).apply {
                setTitle(result.completed?.title)

                setMessage(result.completed?.text)
                    .setCancelable(false)
                    .setPositiveButton(R.string.you_header_button_retake) { _, _ ->
                        NavigatorCoreUtil.ratNavigator.toRealAgeTest(baseActivity)
                    }
                show()
            }
        }
    }

    /**
     * Builds both axes from presenter data for the graph's current date, then picks a data source.
     * Sleep history is used only for the `sleep` id with non-empty data. Otherwise the general
     * history is used if non-empty. Failing both, an empty series is drawn next to the presenter's
     * goal line.
     */
    override fun showLineGraph(responseSleep: SleepHistoryGraphResponse?, response: HistoryGraphResponse?) {
        val requireContext = requireContext()
        val axisTextSize = requireContext.resources.getInteger(R.integer.tofu_graph_axis_text_size)

        binding.graphLabel.text = result.graphDetails?.goal?.text
        binding.graphYLabel.text = getGraphLabel(result.id)
        val axisValues = Axis().apply {
            setHasLines(true)
            lineColor = ContextCompat.getColor(requireContext(), R.color.high)
            textSize = axisTextSize
            textColor = ContextCompat.getColor(requireContext(), R.color.type_high)
        }
        axisValues.values = presenter?.generateXAxisValues(presenter?.getCurrentDateInGraph()!!)
        axisValues.setHasSeparationLine(false)

        val axisY = Axis().apply {
            setHasLines(true)
            lineColor = ContextCompat.getColor(requireContext(), R.color.high)
            textSize = axisTextSize
            textColor = ContextCompat.getColor(requireContext(), R.color.type_high)
        }
        when {
            result.id.equals("activity") || result.id.equals("steps") -> {
                // This branch forces `response`, the current graph date, the goal point and the
                // presenter's answer to be non-null. Activity graphs therefore need general
                // history even when it is empty.
                val isUpdateNeeded = presenter?.isYAxisNeedToUpdate(response!!.data, presenter?.getGoalPointFromHistory(presenter?.getCurrentDateInGraph()!!)!!, context!!)!!
                if (isUpdateNeeded) {
                    val maxPointValue = presenter?.maxValueRequiredToPlot(response!!.data, presenter?.getGoalPointFromHistory(presenter?.getCurrentDateInGraph()!!)!!, requireContext())
                    axisY.values = presenter?.updateYAxisValuesForValue(maxPointValue!!, requireContext())
                } else {
                    axisY.values = presenter?.generateYAxisValues(result.id, requireContext())
                }
            }
            else -> {
                axisY.values = presenter?.generateYAxisValues(result.id, requireContext())
            }
        }

        val lineChartData: LineChartData
        // A `sleep` result with null or empty sleep data falls through to the general `response`
        // branch rather than straight to the empty graph.
        if (!(responseSleep == null || responseSleep.data.isEmpty()) && result.id.equals("sleep")) {
            val lines = presenter?.generateLinesForSleep(
                result.id,
                responseSleep.data,
                axisValues.values,
                axisY.values,
                requireContext())
            lineChartData = LineChartData(lines)
        } else if (!(response == null || response.data.isEmpty())) {

            val lines = presenter?.generateLines(result.id, response.data, axisValues.values, axisY.values, requireContext())
            lineChartData = LineChartData(lines)
        } else {
            val values = mutableListOf<PointValue>()
            val line = Line(values).apply {
                color = ContextCompat.getColor(requireContext(), R.color.type_secondary)
            }
            val lines = presenter?.generateGoalPointGreenLine(result.id, axisY.values, requireContext())
            lineChartData = LineChartData(listOf(line, lines))
        }

        // The Y label width is the length of the longest label. For labels `0`, `5000` and `10000`
        // it is 5, and with no labels it is 0.
        axisY.maxLabelChars = axisY.values.map {
            it.label.concatToString().length
        }.maxOrNull() ?: 0

        lineChartData.axisXBottom = axisValues
        lineChartData.axisYLeft = axisY
        graph.lineChartData = lineChartData
        graph.startDataAnimation()

        // Disable zooming
        graph.isZoomEnabled = false

        // Copying the maximum viewport keeps its horizontal bounds while top and bottom come from
        // resources. Calculation is switched off afterwards so the chart does not recompute those
        // bounds from the data.
        val v = Viewport(graph.maximumViewport)
        v.top = requireContext().resources.getInteger(R.integer.default_graph_viewport_top).toFloat()
        v.bottom = requireContext().resources.getInteger(R.integer.default_graph_viewport_bottom).toFloat()
        graph.maximumViewport = v
        graph.currentViewport = v
        graph.isViewportCalculationEnabled = false
    }


    override fun goToYouPage() {
        RootNavigator.toRootHostActivity(baseActivity, RootDestination.YOU)
    }

    override fun goToCategorySelectionPage() {
        NavigatorCoreUtil.toDeepLink(requireContext(), "/you/program")
    }

    /**
     * The throwable is not inspected. Every error shows the same generic message.
     */
    override fun showError(error: Throwable) {
        baseActivity.showMessage(R.string.something_went_wrong, binding.root)
    }

    /**
     * `range` must hold at least seven entries. The first and seventh give the window's start and
     * end, cut at `T`, so `yyyy-MM-ddTHH:mm` becomes `yyyy-MM-dd`.
     */
    override fun updateGraphRange(range: ArrayList<String>) {
        val sDate: String
        val eDate: String
        sDate = range[0].split("T")[0]
        eDate = range[6].split("T")[0]

        val startDate = presenter?.convertDateInMonthDayYear(sDate)
        val endDate = presenter?.convertDateInMonthDayYear(eDate)

        binding.graphDateContainer.graphDateRange.text = "$startDate - $endDate"
        updateNextPrev(sDate, eDate)
    }

    /**
     * Sets the arrows from where the window sits between the tracker's start date and now. A
     * window covering the start and reaching now disables both arrows, and one strictly between
     * enables both. One at or before the start that ends in the past enables only next, and one
     * after the start that reaches now enables only previous. If no case matches, the arrows are
     * left as they were.
     */
    private fun updateNextPrev(sDate: String, eDate: String) {
        val startDate = DateTime.parse(sDate)
        val endDate = DateTime.parse(eDate)

        // The window is bounded on the left by the tracker's start date in `graphDetails.from`.
        val trackerStartDate = DateTime.parse(result.graphDetails?.from)

        if ((startDate.isEqual(trackerStartDate) || startDate.isBefore(trackerStartDate)) && (endDate.isEqualNow || endDate.isAfterNow)) {
            updateNextPrevUI(binding.graphDateContainer.graphArrowPrev, false)
            updateNextPrevUI(binding.graphDateContainer.graphArrowNext, false)
        } else if (startDate.isAfter(trackerStartDate) && endDate.isBeforeNow) {
            updateNextPrevUI(binding.graphDateContainer.graphArrowPrev, true)
            updateNextPrevUI(binding.graphDateContainer.graphArrowNext, true)
        } else if (startDate.isBefore(trackerStartDate) || (startDate.isEqual(trackerStartDate) && endDate.isBeforeNow)) {
            updateNextPrevUI(binding.graphDateContainer.graphArrowPrev, false)
            updateNextPrevUI(binding.graphDateContainer.graphArrowNext, true)
        } else if ((startDate.isAfter(trackerStartDate) || startDate.isEqual(trackerStartDate)) && (endDate.isEqualNow || endDate.isAfterNow)) {
            updateNextPrevUI(binding.graphDateContainer.graphArrowPrev, true)
            updateNextPrevUI(binding.graphDateContainer.graphArrowNext, false)
        }
    }

    /**
     * Alpha and enabled state always change together, so a dimmed arrow never accepts clicks.
     */
    private fun updateNextPrevUI(view: ImageButton, status: Boolean) {
        when {
            status -> {
                view.imageAlpha = context!!.resources.getInteger(R.integer.graph_date_range_button_enable)
                view.isEnabled = true
            }
            else -> {
                view.imageAlpha = context!!.resources.getInteger(R.integer.graph_date_range_button_disable)
                view.isEnabled = false
            }
        }
    }

    /**
     * Tracker names `steps` and `diet` share the labels of `activity` and `nutrition`. An unknown
     * id gives an empty label.
     */
    private fun getGraphLabel(program: String): String {
        return when (program) {
            "nutrition" -> getString(R.string.realage_program_category_result_graph_heading_nutrition)
            "activity" -> getString(R.string.realage_program_category_result_graph_heading_activity)
            "stress" -> getString(R.string.realage_program_category_result_graph_heading_stress)
            "sleep" -> getString(R.string.realage_program_category_result_graph_heading_sleep)

            // Tracker name aliases
            "steps" -> getString(R.string.realage_program_category_result_graph_heading_activity)
            "diet" -> getString(R.string.realage_program_category_result_graph_heading_nutrition)
            else -> ""
        }
    }

    /**
     * Returning false lets the touched view still handle the event itself after the parent has
     * been told not to intercept it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v?.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    override fun hideHabits() {
        binding.habitsModuleCardView.visibility = View.GONE
    }

    /**
     * Unlike `hideHabits`, this also removes the progress overlay and restores touch.
     */
    override fun hideTodaysEntry() {
        binding.todayContainer.cardViewContainer.visibility = View.GONE
        showProgress(false)
    }

    /**
     * `FLAG_NOT_TOUCHABLE` blocks touch for the whole activity window, not just this fragment.
     * Every `showProgress(true)` must therefore be followed by `showProgress(false)`, or the
     * screen stays unresponsive.
     */
    override fun showProgress(status: Boolean) {
        when {
            status -> {
                binding.viewProgressBar.visibility = View.VISIBLE
                baseActivity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
            else -> {
                binding.viewProgressBar.visibility = View.GONE
                baseActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    /**
     * Back and up are consumed and replaced by opening the YOU root with `CLEAR_TOP`. Returning
     * true stops the default handling, and every other action type passes through.
     */
    override fun interceptNavigationAction(action: NavigationAction): Boolean {
        return if (action.type === NavigationAction.Type.BACK || action.type === NavigationAction.Type.UP) {
            val intent = RootNavigator.makeIntent(RootDestination.YOU)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            true
        } else {
            false
        }
    }

    /**
     * An OK result for the today's-entry request is saved through the presenter, and the edit flag
     * defaults to false. The tracker data cast throws if that extra is missing. A cancel result
     * from any request reloads the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK && requestCode == RequestCode.REAL_AGE_PROGRAM_TODAYS_ENTRY -> {
                val isEdit = data?.getBooleanExtra(EXTRA_TRACKER_EDIT, false) ?: false
                val trackerData = data?.getSerializableExtra(EXTRA_TRACKER_DATA) as TrackerData
                presenter!!.saveEntry(trackerData, isEdit)
            }
            resultCode == Activity.RESULT_CANCELED -> {
                reload()
            }
        }
    }

    /**
     * Pops this screen, but only when the context provides navigation, then reopens the program
     * page by deep link so it is rebuilt from fresh data.
     */
    override fun reload() {
        val provider = context as? NavigationProvider
        provider?.navigationController?.popBack()
        NavigatorCoreUtil.toDeepLink(requireContext(), "/you/program")
    }

    /**
     * Hands the tracker id to a one-time background sync job instead of syncing on the UI thread.
     */
    override fun syncTracker(id: String) {
        TrackerSyncWorker.scheduleOneTimeTrackerSyncJob(requireContext(), id)
    }
}
