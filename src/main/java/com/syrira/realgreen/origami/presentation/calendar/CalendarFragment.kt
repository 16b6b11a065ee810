/*
 * Shows a scrollable calendar of days and returns to the previous screen once a day is picked.
 * After the view is created it wires the scroll calendar and the Today button, then observes the
 * view model. The year label follows the first visible month, and the config dates set up the
 * calendar and start loading green days. Loaded items go into the adapter, and each navigation
 * request pops this fragment. Scroll events report the first visible year and, when scrolling
 * stops, the range of months to load.
 */
package com.syrira.realgreen.origami.presentation.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.navigation.CustomAnimationContainer
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.model.GreenDayCompact
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.tool.ScrollCalendarExtensions
import com.syrira.realgreen.origami.tool.setDefaultCalendarScrollListener
import com.syrira.realgreen.tracker.databinding.ActivityTrackerCalendarBinding
import com.syrira.realgreen.tracker.presentation.calendar.presenter.TrackerCalendarAdapterPresenter
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui.DateStateDefiner
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui.OnDateClickListener
import java.util.HashMap
import org.joda.time.DateTime

class CalendarFragment : ViewBindingFragment<ActivityTrackerCalendarBinding>() {

    private val vm: CalendarViewModel by viewModels<CalendarViewModelImpl> { CalendarViewModelFactory() }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityTrackerCalendarBinding {
        return ActivityTrackerCalendarBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    private fun initView() {
        initCalendarView()
        // Today selects the current moment, time of day included, and then asks to navigate back.
        binding.today.setOnClickListener {
            vm.setSelectedDate(DateTime.now())
            vm.shouldNavigateToSelectedDay.requestNavigation()
        }
    }

    private fun initObservers() {
        vm.firstVisibleYear.observe(viewLifecycleOwner) {
            binding.year.text =  it.toString()
        }

        // The pair's first element is passed on as the selected date and the second as the start
        // date, both to the calendar setup and to the green day refresh. If either element is
        // null, nothing happens.
        vm.calendarConfigDates.observe(viewLifecycleOwner) {
            val fromDate = it.first
            val toDate = it.second

            if ((fromDate == null) || (toDate == null)) { return@observe }

            setupCalendarWithStartFromDate(fromDate, toDate)
            vm.refreshGreenDaysWithAcceptedDates(fromDate, toDate)
        }

        vm.calendarItems.observe(viewLifecycleOwner) {
            appendCalendarItems(it)
        }

        // Each request pops this fragment, so every path that calls requestNavigation leaves the
        // calendar.
        vm.shouldNavigateToSelectedDay.observe(viewLifecycleOwner) {
            getNavigationController().goUp()
        }
    }

    private fun initCalendarView() {
        val scrollCalendar = binding.scrollCalendar
        scrollCalendar.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll step, and when firstVisibleMonth is null the year is left
                // unchanged.
                scrollCalendar.firstVisibleMonth?.apply {
                    vm.setFirstVisibleYear(year)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Bounds are reported only once scrolling comes to rest, not on each scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    vm.updateDateBounds(
                        scrollCalendar.firstMonthToLoad,
                        scrollCalendar.lastMonthToLoad
                    )
                }
            }
        })
    }

    private fun setupCalendarWithStartFromDate(selectedDate: DateTime, startFromDate: DateTime) {
        binding.scrollCalendar.apply {
            setDefaultCalendarScrollListener(startFromDate)

            adapter.presenter = TrackerCalendarAdapterPresenter()

            // The adapter starts one month before the selected date, so a selected date of 15
            // March starts it at 15 February.
            adapter.init(selectedDate.minusMonths(1))

            // Each day's millisecond value becomes a DateTime in the default zone, and its state
            // is computed from the selected and start dates.
            dateStateDefiner = DateStateDefiner { dateInMillis: Long ->
                ScrollCalendarExtensions.getStateForDate(
                    selectedDate,
                    startFromDate,
                    DateTime.now().withMillis(dateInMillis)
                )
            }

            // A clicked day whose state is anything other than 1 becomes the selected date, taken
            // at the start of that day. Navigation back is requested on every click, whatever the
            // state.
            onDateClickListener = OnDateClickListener { dateInMillis: Long ->
                if (ScrollCalendarExtensions.getStateForDate(
                        selectedDate,
                        startFromDate,
                        DateTime.now().withMillis(dateInMillis)
                    ) != 1
                ) {
                    val givenDate = DateTime.now().withMillis(dateInMillis).withTimeAtStartOfDay()
                    vm.setSelectedDate(givenDate)
                }
                vm.shouldNavigateToSelectedDay.requestNavigation()
            }
        }
    }

    private fun appendCalendarItems(items: List<GreenDayCompact>) {
        // Items with the same dataString overwrite earlier ones, so the adapter gets one completed
        // tracker count per key.
        val map: MutableMap<String, Int> = HashMap()
        items.forEach { item ->
            map[item.dataString] = item.completedTrackers
        }
        binding.scrollCalendar.adapter.appendItemsData(map)
    }


    companion object {
        @JvmStatic
        fun start(navigationController: NavigationController) {
            navigationController.goToNextFragment(
                CalendarFragment(),
                customAnimations = CustomAnimationContainer(
                    R.anim.slide_down,
                    0,
                    0,
                    R.anim.slide_up
                )
            )
        }
    }
}
