/*
 * Drives the result screen of a real age program category: it loads a week of history for the
 * program's tracker, turns the response into hellocharts axes and lines, and pages that week
 * backward and forward. Sleep and the other programs go through separate repository calls and
 * response types, and both paths end in the view's showLineGraph. currentDateInGraph holds the
 * first day of the shown week. Both load methods set it before their request goes out, and the
 * goal line and week paging read it, so it must be set by the from date in the result or by a load
 * before they run. The presenter also leaves the program, hides the habits module and submits new
 * tracker entries, reporting outcomes and errors to the view.
 */
package com.syrira.realgreen.realage.presenter

import android.content.Context
import android.graphics.DashPathEffect
import androidx.core.content.ContextCompat
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.utils.DateUtil
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.model.Result
import com.syrira.realgreen.realage.repository.RealAgeProgramRepository
import com.syrira.realgreen.realage.service.model.Data
import com.syrira.realgreen.realage.service.model.DataValues
import com.syrira.realgreen.realage.service.model.HideHabitsModuleResponse
import com.syrira.realgreen.realage.service.model.HistoryGraphResponse
import com.syrira.realgreen.realage.service.model.LeaveProgramResponse
import com.syrira.realgreen.realage.service.model.SleepHistoryGraphResponse
import com.syrira.realgreen.realage.view.RealAgeProgramCategoryResultMvpView
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.PointValue
import org.joda.time.DateTime

/**
 * Presenter for the real age program category result page
 */
class RealAgeProgramCategoryResultPresenter(private var result: Result
                                            , private val realAgeProgramRepository: RealAgeProgramRepository
                                            , private val trackerRepository:
                                            TrackerRepository) :
        BasePresenter<RealAgeProgramCategoryResultMvpView>() {

    /**
     * First day of the week on the graph. It starts as the result's from date and is replaced by
     * the start date of each load. generateGoalPointGreenLine reads it with !!, and the paging
     * methods parse it.
     */
    private var currentDateInGraph: String? = null
    private var trackerRequest: TrackerRequest? = null


    init {
        // Can be null when the result carries no graph details; it then stays null until a load
        // sets it.
        this.currentDateInGraph = result.graphDetails?.from
    }

    /**
     * Returns the per-date goal history map of the result, or null when graphDetails, goal or
     * history is missing.
     */
    private fun getHistoryDetails(): Map<String, Float>? {
        result.graphDetails?.goal?.history?.let {
            return it
        } ?: run {
            return null
        }
    }

    fun getCurrentDateInGraph(): String? {
        return this.currentDateInGraph
    }

    fun setCurrentDateInGraph(currentDateInGraph: String?) {
        this.currentDateInGraph = currentDateInGraph
    }

    /**
     * Needs graphDetails with a non-null trackerId and to date, or the !! throws. The week loaded
     * ends on the to date and starts six days earlier.
     */
    fun graphRedirect() {
        if (result.id == "sleep") {
            loadSleepGraph(result.graphDetails?.trackerId!!, getlastSevenDaysFromToDate(result.graphDetails?.to!!))
        } else {
            loadGraph(result.graphDetails?.trackerId!!, getlastSevenDaysFromToDate(result.graphDetails?.to!!))
        }
        // The load call above has already set currentDateInGraph to that start date synchronously,
        // so the seven-day range sent to the view starts on the same day as the data request.
        updateRangeForNextSevenDays(currentDateInGraph!!)
    }

    fun leaveProgram(program: String) {
        // The progress indicator is turned off on both the success path and the error path below.
        mvpView?.showProgress(true)
        addDisposable(realAgeProgramRepository.leaveProgram(program)
                .withDefaultSchedulers()
                .subscribe({ leaveProgramResponse: LeaveProgramResponse ->
                    mvpView?.showProgress(false)
                    // A response that arrives but reports failure is shown as an error, wrapped in
                    // a RuntimeException with a fixed message.
                    if (leaveProgramResponse.hasSucceeded) {
                        mvpView?.goToCategorySelectionPage()
                    } else {
                        mvpView?.showError(RuntimeException(LEAVE_PROGRAM_ERROR_MESSAGE))
                    }
                }) { throwable: Throwable ->
                    mvpView?.showProgress(false)
                    mvpView?.showError(throwable)
                })
    }

    /**
     * Api call to load data for sleep graph
     * @param program name of the program
     * @param startDate start date of the graph
     */
    fun loadSleepGraph(program: String, startDate: String) {
        // Set before subscribing, so code reading the start date right after this call sees the
        // new week even while the request is still pending.
        this.currentDateInGraph = startDate
        // Sleep uses its own endpoint and response type; showLineGraph gets the sleep response and
        // null for the other slot.
        addDisposable(realAgeProgramRepository.getHistoryGraphDetailsForSleep(program, startDate)
                .withDefaultSchedulers()
                .subscribe({ graphResponseForSleep: SleepHistoryGraphResponse ->
                    mvpView?.showLineGraph(graphResponseForSleep, null)
                }) { throwable: Throwable -> mvpView?.showError(throwable) })
    }

    /**
     * Api call to load data for the graphs of the programs other than sleep
     * @param program name of the program
     * @param startDate start date of the graph
     */
    fun loadGraph(program: String, startDate: String) {
        this.currentDateInGraph = startDate
        // Mirror of loadSleepGraph for non-sleep programs; here the first showLineGraph argument
        // is null.
        addDisposable(realAgeProgramRepository.getHistoryGraphForprogram(program, startDate)
                .withDefaultSchedulers()
                .subscribe({ historyGraphResponse: HistoryGraphResponse ->
                    mvpView?.showLineGraph(null, historyGraphResponse)
                }) { throwable: Throwable -> mvpView?.showError(throwable) })
    }

    /**
     * Function will generate lines on the graph for the api result
     * @param program name of the program
     * @param data values of the graph
     */
    fun generateLinesForSleep(program: String, data: Map<String, Data>, xAxisValues: List<AxisValue>, yAxisValues: List<AxisValue>, context: Context): List<Line> {
        // Each day's sleep values are collapsed into one Y position by getSleepPointerToPlot
        // before they are matched to an X label.
        val pointValues = ArrayList<PointValue>()
        for (entry in data.entries) {
            val date = entry.key
            val yVal = getSleepPointerToPlot(program, entry.value.unit, entry.value.values, yAxisValues, context)
            for (i in 0 until xAxisValues.size) {
                // A point is added only where the day's formatted month and date text equals an X
                // label. Its X is the label index plus one, which matches the positions 1 to 7
                // that generateXAxisValues assigns.
                if (DateUtil.getMonthAndDate(date) == String(xAxisValues[i].label)) {
                    pointValues.add(PointValue((i.toFloat()) + 1, yVal))
                }
            }
        }
        val pointValuesMaxStepsLimitLine = generateGoalPointGreenLine(program, yAxisValues, context)
        // Always two lines, data first and the dashed goal line second. The goal line depends on
        // currentDateInGraph.
        return listOf(getLine(pointValues, context), pointValuesMaxStepsLimitLine)
    }

    fun generateLines(program: String, data: Map<String, DataValues>, xAxisValues: List<AxisValue>, yAxisValues: List<AxisValue>, context: Context): List<Line> {
        val pointValues = ArrayList<PointValue>()
        for (entry in data.entries) {
            val cY: Float
            val date = entry.key
            // Activity and steps map onto label positions, nutrition and diet use the inverted
            // nutrition mapping, and any other program is shifted by 2. generateGoalPointGreenLine
            // applies the same shift, so data and goal stay aligned.
            cY = if (program == "activity" || program == "steps") {
                getIntermediateYValue(program, entry.value.value, yAxisValues, context)
            } else if (program == "nutrition" || program == "diet") {
                getPointerForNutrition(entry.value.value, yAxisValues, context)
            } else {
                entry.value.value + 2
            }
            for (i in 0 until xAxisValues.size) {
                if (DateUtil.getMonthAndDate(date) == String(xAxisValues[i].label)) {
                    pointValues.add(PointValue((i.toFloat()) + 1, cY))
                }
            }
        }
        val pointValuesMaxStepsLimitLine = generateGoalPointGreenLine(program, yAxisValues, context)
        return listOf(getLine(pointValues, context), pointValuesMaxStepsLimitLine)
    }

    fun getLine(pointValues: ArrayList<PointValue>, context: Context): Line {
        val line = Line(pointValues)
        line.color = ContextCompat.getColor(context, R.color.type_secondary)
        // Stroke width comes from an integer resource, so it can be changed without code edits.
        line.strokeWidth = context.resources?.getInteger(R.integer.graph_stroke_width)!!
        line.setHasLines(true)
        line.setHasPoints(true)
        return line
    }


    /**
     * Maps a value onto the Y axis position of the matching label, or between the two labels
     * enclosing it
     * @param program name of the program
     * @param pointerValue value to be plotted
     * @param yAxisValues Y axis values of the graph
     */
    fun getIntermediateYValue(program: String, pointerValue: Float, yAxisValues: List<AxisValue>, context: Context): Float {
        var cY: Float
        var copyOfOriginal = pointerValue
        // The max_sleep string must parse as a float, because it temporarily becomes the top label
        // that the loop below converts.
        val maxSleep = context.resources?.getString(R.string.max_sleep)!!
        val yAxisMax = context.resources?.getString(R.string.realage_program_graph_y_axis_12_plus)!!
        val maxSleepLimit = context.resources?.getInteger(R.integer.max_steps_limit)!!
        cY = 0f
        // For sleep the top label is swapped for a numeric one while searching and restored afterwards
        if (program == "sleep") {
            yAxisValues[yAxisValues.size - 1].setLabel(maxSleep)
        } else if (program == "activity" || program == "steps") {
            // Activity and steps values are capped at max_steps_limit, so larger values land on
            // the label for that limit, if one exists.
            if (copyOfOriginal >= maxSleepLimit) {
                copyOfOriginal = maxSleepLimit.toFloat()
            }
        }
        // The loop keeps the last match, and a value with no exact or enclosing label returns 0.
        // Example: labels 0, 2 and 4 sit at positions 3, 4 and 5. A value of 3 falls between index
        // 1 and index 2, giving 1 + 3.5 = 4.5, midway between positions 4 and 5.
        for (i in yAxisValues.indices) {
            // Every label must parse as a float, or toFloat throws.
            if (String(yAxisValues[i].label).toFloat() == copyOfOriginal) {
                cY = (i.toFloat()) + context.resources?.getInteger(R.integer.graph_default_axis_index)!!
            } else if (i < yAxisValues.size - 1) {
                if (String(yAxisValues[i].label).toFloat() < copyOfOriginal && String(yAxisValues[i + 1].label).toFloat() > copyOfOriginal) {
                    cY = (i.toFloat()) + 3.5f
                }
            }
        }
        if (program == "sleep") {
            yAxisValues[yAxisValues.size - 1].setLabel(yAxisMax)
        }
        return cY
    }

    fun getPointerForNutrition(value: Float, yAxisValues: List<AxisValue>, context: Context): Float {
        var cY = 0f
        // Only an axis value equal to max_diet_pointer minus the value plus 2 matches. Larger
        // values therefore land on lower axis positions, and a value with no exact float match
        // returns 0.
        val height = context.resources?.getInteger(R.integer.max_diet_pointer)!!
        for (i in yAxisValues.indices) {
            if (value + yAxisValues[i].value -2 == height.toFloat()) {
                cY = yAxisValues[i].value
            }
        }
        return cY
    }

    fun getSleepPointerToPlot(program: String, unit: String, values: Array<Float>, yAxisValues: List<AxisValue>, context: Context): Float {
        val maxSleepGraphYAxis = context.resources?.getInteger(R.integer.max_sleep_graph_y_axis)!!
        val yAxisMax = context.resources?.getInteger(R.integer.default_sleep_max)!!
        val sleepSecInHr = context.resources?.getInteger(R.integer.sec_in_hour)!!
        val sleepMinInHr = context.resources?.getInteger(R.integer.min_in_hour)!!
        // Units are matched case-insensitively against localized resource strings, so the service
        // unit text must match these translations.
        val SECONDS = context.resources?.getString(R.string.seconds_long)!!.toUpperCase()
        val MINUTES = context.resources?.getString(R.string.minutes)!!.toUpperCase()
        val HOURS = context.resources?.getString(R.string.hours)!!.toUpperCase()
        var total = 0f
        // All values for the day are summed before the unit conversion.
        for (source in values) {
            total += source
        }
        // Stays 0 when the program is not sleep or the unit matches none of the three strings. In
        // that case 0 is what gets looked up on the axis.
        var totalSleep = 0f
        if (program == "sleep") {
            when {
                unit.equals(SECONDS, ignoreCase = true) -> {
                    // Seconds are divided by the sec_in_hour resource and minutes by min_in_hour,
                    // so the total is in hours like the axis labels.
                    totalSleep = total / (sleepSecInHr).toFloat()
                }
                unit.equals(MINUTES, ignoreCase = true) -> {
                    totalSleep = total / (sleepMinInHr).toFloat()
                }
                unit.equals(HOURS, ignoreCase = true) -> {
                    totalSleep = total
                }
            }
        }
        // Totals at or above the sleep axis maximum skip the label search and return the fixed
        // default_sleep_max position.
        if (totalSleep >= maxSleepGraphYAxis) {
            return yAxisMax.toFloat()
        }
        return getIntermediateYValue(program, totalSleep, yAxisValues, context)
    }

    /**
     * Generates the dashed goal line. When the sleep goal reaches the maximum of the sleep graph,
     * the default sleep maximum is plotted instead
     * @param program name of the program
     * @param yAxisValues Y axis values of the graph
     */
    fun generateGoalPointGreenLine(program: String, yAxisValues: List<AxisValue>, context: Context): Line {
        val maxSleepGraphYAxis = context.resources?.getInteger(R.integer.max_sleep_graph_y_axis)!!
        val yAxisMax = context.resources?.getInteger(R.integer.default_sleep_max)!!
        // Reads the goal for the week's start date, with the current goal as the fallback. Throws
        // if currentDateInGraph is null.
        var pointValue = getGoalPointFromHistory(currentDateInGraph!!)
        if (program == "sleep" ||
                program.equals("activity", ignoreCase = true)
                || program.equals("steps", ignoreCase = true)) {
            // Only sleep gets the fixed maximum position. An activity or steps goal is always
            // mapped through getIntermediateYValue, where it is capped at max_steps_limit.
            if (pointValue >= maxSleepGraphYAxis && program == "sleep") {
                pointValue = yAxisMax.toFloat()
            } else {
                pointValue = getIntermediateYValue(program, pointValue, yAxisValues, context)
            }
        } else if (program == "nutrition" || program == "diet") {
            pointValue = getPointerForNutrition(pointValue, yAxisValues, context)
        } else {
            pointValue += 2
        }
        val minX = context.resources?.getInteger(R.integer.min_x_axis)!!.toFloat()
        val maxX = context.resources?.getInteger(R.integer.max_x_axis)!!.toFloat()
        val pathEffect = context.resources?.getInteger(R.integer.graph_path_effect)!!.toFloat()
        // Two points at the same Y between the min and max X resources produce a horizontal line
        // across the graph.
        val newPointList = listOf(PointValue(minX, pointValue), PointValue(maxX, pointValue))
        val pointValuesMaxStepsLimitLine = Line(newPointList)
        pointValuesMaxStepsLimitLine.color = context.resources.getColor(R.color.primary)
        // Dash and gap both use the graph_path_effect length.
        pointValuesMaxStepsLimitLine.pathEffect = DashPathEffect(floatArrayOf((pathEffect), (pathEffect)), 0f)
        pointValuesMaxStepsLimitLine.setHasPoints(false)
        return pointValuesMaxStepsLimitLine
    }

    fun getYAxisDetails(program: String, context: Context): List<String>? {
        when (program) {
            "activity" -> {
                // Activity and steps share one label array, and diet and nutrition share another.
                val list = context?.resources?.getStringArray(R.array.graph_y_axis_activity)
                return list?.filterIsInstance<String>()?.toList()
            }
            "steps" -> {
                val list = context?.resources?.getStringArray(R.array.graph_y_axis_activity)
                return list?.filterIsInstance<String>()?.toList()
            }
            "sleep" -> {
                val list = context?.resources?.getStringArray(R.array.graph_y_axis_sleep)
                return list?.filterIsInstance<String>()?.toList()
            }
            "diet" -> {
                val list = context?.resources?.getStringArray(R.array.graph_y_axis_nutrition)
                return list?.filterIsInstance<String>()?.toList()
            }
            "nutrition" -> {
                val list = context?.resources?.getStringArray(R.array.graph_y_axis_nutrition)
                return list?.filterIsInstance<String>()?.toList()
            }
            "stress" -> {
                val list = context?.resources?.getStringArray(R.array.graph_y_axis_stress)
                return list?.filterIsInstance<String>()?.toList()
            }
            else -> {
                // Any other program yields null, which makes generateYAxisValues throw on its !!.
                print("No resources configured")
            }
        }
        return null
    }

    /**
     * Function to populate y axis values to add in graph
     */
    fun generateYAxisValues(program: String, context: Context): List<AxisValue> {
        val axisValues = ArrayList<AxisValue>()
        val yAxis = getYAxisDetails(program, context)!!
        for (i in 0 until yAxis.size) {
            // Label positions start at 3, not 0. getIntermediateYValue and getPointerForNutrition
            // return values on this same scale.
            axisValues.add(AxisValue((i + 3).toFloat()).setLabel(yAxis[i]))
        }
        return axisValues
    }

    /**
     * Whether the Y axis needs to be updated because the goal or a plotted value exceeds the
     * default activity Y axis
     * @param data values of activity or steps
     */
    fun isYAxisNeedToUpdate(data: Map<String, DataValues>, goalPoint: Float, context: Context): Boolean {
        // True as soon as the goal or any single day exceeds the default activity axis height, so
        // the caller can build a larger axis instead.
        val height = context.resources?.getInteger(R.integer.default_activity_graph_y_axis)!!.toFloat()
        if (goalPoint > height) {
            return true
        }
        for (entry in data.entries) {
            if (entry.value.value > height) {
                return true
            }
        }
        return false
    }

    fun maxValueRequiredToPlot(data: Map<String, DataValues>, goalPoint: Float, context: Context): Float {
        val height = context.resources?.getInteger(R.integer.max_steps_limit)!!.toFloat()
        var maxValueRequired = 0f
        for (entry in data.entries) {
            var result = entry.value.value
            // Each day is capped at max_steps_limit, but the goal is not capped. Example: with
            // values 5 and 12, a limit of 10 and a goal of 8, the result is 10; a goal of 15 would
            // give 15.
            if (result >= height) {
                result = height
            }
            if (maxValueRequired < result) {
                maxValueRequired = result
            }
        }
        if (goalPoint >= maxValueRequired) {
            maxValueRequired = goalPoint
        }
        return maxValueRequired
    }


    fun updateYAxisValuesForValue(value: Float, context: Context): List<AxisValue> {
        val maxStepsValue = context.resources?.getInteger(R.integer.max_steps_limit)!!.toFloat()
        var defYAxisInc = context.resources?.getInteger(R.integer.y_axis_steps_inc_1)!!.toFloat()
        val yAxisSteps2 = context.resources?.getInteger(R.integer.y_axis_steps_inc_2)!!.toFloat()
        val average = context.resources?.getInteger(R.integer.steps_count_average)!!
        // Values above steps_count_average switch to the second, presumably larger, step
        // increment.
        if (value > average) {
            defYAxisInc = yAxisSteps2
        }
        var i = 0
        var stepsValue = 0f
        val yAxisMaxSize = Math.round(value)
        val axisValues = ArrayList<AxisValue>()
        // Always emits at least the 0 label. The loop stops after the first label above the
        // rounded value, or when the next label would pass max_steps_limit. Example: value 25,
        // increment 10, limit 100 gives labels 0, 10, 20 and 30.
        do {
            stepsValue = (i * defYAxisInc)
            // Positions start at 3, matching generateYAxisValues.
            axisValues.add(AxisValue((i + 3).toFloat()).setLabel(stepsValue.toInt().toString()))
            i++
        } while (stepsValue <= (yAxisMaxSize) && (stepsValue + defYAxisInc) <= maxStepsValue)
        return axisValues
    }

    /**
     * Function to populate the seven X axis values starting at the start date; only every
     * other day gets a label
     * @param startDate first date of the graph
     */
    fun generateXAxisValues(startDate: String): List<AxisValue> {
        val axisValues = ArrayList<AxisValue>()
        // The start date must be parseable by Joda; each of the seven positions advances one day.
        var tempDate = DateTime.parse(startDate)
        for (i in 1..7) {
            // Even positions (2, 4 and 6) get empty labels, so the labelled days are 1, 3, 5 and
            // 7.
            val date = if (i % 2 == 0) {
                ""
            } else {
                DateUtil.getMonthAndDate(tempDate)
            }
            axisValues.add(AxisValue(i.toFloat()).setLabel(date))
            tempDate = tempDate.plusDays(1)
        }
        return axisValues
    }


    /**
     * Sends seven consecutive full ISO date-time strings, starting at currentDate, for the view's
     * range display.
     */
    fun updateRangeForNextSevenDays(currentDate: String) {
        var dateTime = DateTime.parse(currentDate)
        val newList: ArrayList<String> = arrayListOf()
        for (i in 0..6) {
            newList.add(dateTime.toString())
            dateTime = dateTime.plusDays(1)
        }
        mvpView?.updateGraphRange(newList)
    }

    /**
     * Returns the date part of the day six days before the given date, i.e. the start of the
     * week shown on the graph
     * @param toDate last date of the week for which details will be shown on the graph
     */
    fun getlastSevenDaysFromToDate(toDate: String): String {
        // Example: a to date ten days into a month gives the fourth day, so the fourth through the
        // tenth make seven days.
        val fromDate = DateTime.parse(toDate).minusDays(6)
        // Parsing a date-only string yields midnight, and toString adds a time part after T. The
        // split keeps only the date for the service call.
        return fromDate.toString().split("T")[0]
    }

    /**
     * Loading the previous 7 days and updating the range of the graph
     * @param program name of the program
     */
    fun loadPreviousDateGraph(program: String) {
        // Going back 8 days and adding 1 before each store fills the list with the seven days
        // ending the day before the current start. Example: a start on day 15 gives days 8 to 14.
        var previousWeekDate = DateTime.parse(currentDateInGraph).minusDays(8)
        val newList: ArrayList<String> = arrayListOf()
        (0..6).forEach { _ ->
            newList.add(previousWeekDate.plusDays(1).toString())
            previousWeekDate = previousWeekDate.plusDays(1)
        }
        if (program.equals("sleep", ignoreCase = true)) {
            // The request takes only the date part of the first day. The load call updates
            // currentDateInGraph, and the view receives the full date-time strings.
            loadSleepGraph(program, newList.get(0).split("T")[0])
        } else {
            loadGraph(program, newList.get(0).split("T")[0])
        }
        mvpView?.updateGraphRange(newList)

    }

    /**
     * Loading the next 7 days and updating the range of the graph
     * @param program name of the program
     */
    fun loadNextDateGraph(program: String) {
        // Going forward 6 days and adding 1 before each store gives the week right after the
        // current one. Example: a start on day 15 gives days 22 to 28.
        var nextWeekDate = DateTime.parse(currentDateInGraph).plusDays(6)
        val newList: ArrayList<String> = arrayListOf()
        (0..6).forEach { _ ->
            nextWeekDate = nextWeekDate.plusDays(1)
            newList.add(nextWeekDate.toString())
        }
        if (program.equals("sleep", ignoreCase = true)) {
            loadSleepGraph(program, newList.get(0).split("T")[0])
        } else {
            loadGraph(program, newList.get(0).split("T")[0])
        }
        mvpView?.updateGraphRange(newList)
    }

    fun convertDateInMonthDayYear(date: String): String {
        // Parses the server date-time format first, then formats the result as a calendar date for
        // display.
        return DateUtil.getDateInCalenderFormat(DateUtil.getDefaultServerDateTime(date))
    }

    /**
     * Function to get the goal value for the date from the history to plot on the graph as 'Goal',
     * falling back to the current goal value
     * @param date current date of the graph displayed
     */
    fun getGoalPointFromHistory(date: String): Float {
        // The history map is keyed by exact date strings, so the key must match the stored format.
        // Missing entries fall back to the current goal.
        if (date.length > 0 && getHistoryDetails() != null && getHistoryDetails()!!.get(date) != null) {
            return getHistoryDetails()!!.get(date)!!
        }
        // Throws when graphDetails, goal or its value is null.
        return result.graphDetails!!.goal!!.value!!
    }

    /**
     * Hide the habits module
     * @param program name of the program
     */
    fun hideHabitsModule(program: String) {
        // Unlike leaveProgram, this method does not show progress before the request, but both
        // result paths hide it.
        addDisposable(realAgeProgramRepository.hideHabits(program)
                .withDefaultSchedulers()
                .subscribe({ hideHabitsModuleResponse: HideHabitsModuleResponse ->
                    mvpView?.showProgress(false)
                    if (hideHabitsModuleResponse.hasSucceeded) {
                        mvpView?.hideHabits()
                    } else {
                        mvpView?.showError(RuntimeException(HIDE_HABITS_ERROR_MESSAGE))
                    }
                }) { throwable: Throwable ->
                    mvpView?.showProgress(false)
                    mvpView?.showError(throwable)
                })
    }

    companion object {
        /**
         * Both messages are wrapped in a RuntimeException and passed to showError when the service
         * reports failure.
         */
        private const val LEAVE_PROGRAM_ERROR_MESSAGE = "Couldn't leave program."
        private const val HIDE_HABITS_ERROR_MESSAGE = "Could not hide habits."
    }

    fun saveEntry(trackerData: TrackerData, edit: Boolean) {
        if(!edit) {
            // Only new entries are submitted, stamped with the current time. The callback syncs
            // the returned tracker id and then reloads the view.
            trackerRepository.submitTracker(DateTime.now(), trackerData) { trackerId ->
                mvpView?.syncTracker(trackerId)
                mvpView?.reload()
            }
        }
    }
}
