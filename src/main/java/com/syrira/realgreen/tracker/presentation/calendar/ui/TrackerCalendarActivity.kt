/*
 * Shows a scrollable month calendar for picking a date and returns the chosen date to the fragment
 * that opened it. A caller launches it through startForResult with the previously selected date
 * and a program start date. onCreate reads both extras and builds the presenter, then wires the
 * calendar's scroll, click, state and month-limit callbacks to that presenter before asking for
 * the first data. Loaded data comes back through the view interface into the calendar adapter.
 * While resumed and online, a socket event clears the data and reloads the months the calendar
 * reports as needing loading.
 */
package com.syrira.realgreen.tracker.presentation.calendar.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.websocket.ClientWebSocket
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityTrackerCalendarBinding
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository
import com.syrira.realgreen.tracker.presentation.calendar.presenter.TrackerCalendarAdapterPresenter
import com.syrira.realgreen.tracker.presentation.calendar.presenter.TrackerCalendarPresenter
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui.CalendarScrollListener
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui.DateStateDefiner
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui.OnDateClickListener
import org.joda.time.DateTime

class TrackerCalendarActivity : AuthenticatedActivity<TrackerCalendarPresenter, TrackerCalendarMvpView>(), TrackerCalendarMvpView {

    private lateinit var binding: ActivityTrackerCalendarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing previous date falls back to now, but the program start date has no fallback
        // and is cast as non-null.
        val previouslySelectedDate = intent.getSerializableExtra(EXTRA_PREVIOUSLY_SELECTED_DATE) as DateTime? ?: DateTime.now()
        val programStartedDate = intent.getSerializableExtra(EXTRA_PROGRAM_STARTED_DATE) as DateTime

        // The presenter must exist before initCalendar, because its callbacks and the adapter's
        // start date read it.
        presenter = TrackerCalendarPresenter(previouslySelectedDate, programStartedDate, GreenDayDataRepository())

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracker_calendar)

        initCalendar()

        binding.today.setOnClickListener {
            presenter!!.handleDateClick()
        }

        // The first data request is made only after initCalendar has set up the adapter that
        // receives it.
        presenter!!.getGreenDayCalendarItemsInitial()
    }

    fun initCalendar() {
        binding.scrollCalendar.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Data loads only once scrolling settles, not on every scroll frame, and uses the
                // month range the calendar reports at that moment.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    presenter!!.getGreenDayCalendarItemsOnScroll(binding.scrollCalendar.firstMonthToLoad, binding.scrollCalendar.lastMonthToLoad)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The sticky header follows the year of the first visible month, and nothing
                // changes when no month is visible.
                binding.scrollCalendar.firstVisibleMonth?.run {
                    updateStickyHeader(year.toString())
                }
            }
        })
        binding.scrollCalendar.setOnDateClickListener(object: OnDateClickListener {
            override fun onDateClicked(date: Long) {
                presenter!!.handleDateClick(date)
            }
        })

        binding.scrollCalendar.setDateStateDefiner(object : DateStateDefiner {
            override fun getStateForDate(date: Long): Int {
                return presenter!!.getStateForDate(date)
            }
        })

        binding.scrollCalendar.setCalendarScrollListener(object : CalendarScrollListener {
            override fun shouldAddNextMonth(lastDisplayedYear: Int, lastDisplayedMonth: Int): Boolean {
                // The month is passed plus one and before the year, so a callback month of 4
                // reaches the presenter as 5.
                return presenter!!.isNextMonthAllowed(lastDisplayedMonth + 1, lastDisplayedYear)
            }

            override fun shouldAddPreviousMonth(firstDisplayedYear: Int, firstDisplayedMonth: Int): Boolean {
                return presenter!!.isPreviousMonthAllowed(firstDisplayedMonth + 1, firstDisplayedYear)
            }
        })

        binding.scrollCalendar.adapter.presenter = TrackerCalendarAdapterPresenter()
        // The calendar starts one month before the selected date, so a selected date in March
        // starts the adapter at February.
        binding.scrollCalendar.adapter.init(presenter!!.selectedDate.minusMonths(1))
    }

    override fun appendCalendarWithData(greenDayCalendarItems: Map<String, Int>) {
        binding.scrollCalendar.adapter.appendItemsData(greenDayCalendarItems)
    }

    override fun clearCalendarData() {
        binding.scrollCalendar.adapter.cleanItemsData()
        // The adapter is redrawn right after clearing so that stale date states disappear before
        // new data arrives.
        binding.scrollCalendar.adapter.notifyDataSetChanged()
    }

    override fun updateStickyHeader(year: String) {
        binding.year.text = year
    }

    override fun updateCalendarView() {
        binding.scrollCalendar.adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtil.isNetworkAvailable(this)) {
            // Registration happens only if the network is available at resume, and the listener is
            // tied to the activity lifecycle.
            SocketConnection.registerForSocketConnection(lifecycle, EventType.GDT_UPDATED, ClientWebSocket.MessageListener { _, _ ->
                runOnUiThread {
                    // Clearing before reloading makes the refreshed range replace the earlier data
                    // instead of being appended to it.
                    clearCalendarData()
                    presenter!!.getGreenDayCalendarItemsOnScroll(binding.scrollCalendar.firstMonthToLoad,
                            binding.scrollCalendar.lastMonthToLoad)
                }
            })
        }
    }

    override fun finishScreen() {
        // The launching intent is reused, so the result also carries both input extras alongside
        // the selected date.
        val intent = this.intent
        intent.putExtra(SELECTED_DATE, presenter!!.selectedDate)
        this.setResult(Activity.RESULT_OK, intent)
        finish()
        // The transition is overridden after finish so that closing uses the same slide animations
        // as opening.
        overridePendingTransition(com.syrira.realgreen.tracker.R.anim.slide_up, com.syrira.realgreen.tracker.R.anim.slide_down)
    }

    /**
     * Returns the selected date to the caller instead of a plain back navigation.
     */
    override fun onBackPressed() {
        finishScreen()
    }

    override fun setResultAndGoBack() {
        finishScreen()
    }

    override fun showError() {
        showMessage(R.string.offline_error)
    }

    companion object {

        /**
         * The caller's onActivityResult matches this request code, and SELECTED_DATE is the key
         * for the returned DateTime.
         */
        const val REQUEST_CODE = 900
        val EXTRA_PREVIOUSLY_SELECTED_DATE = "previously_selected_date"
        val EXTRA_PROGRAM_STARTED_DATE = "program_started_date"
        const val SELECTED_DATE = "selected_date"

        @JvmStatic
        fun startForResult(fragment: Fragment, previouslySelectedDate : DateTime?, programStartedDate: DateTime) {
            val intent = Intent(fragment.context, TrackerCalendarActivity::class.java)
            intent.putExtra(EXTRA_PREVIOUSLY_SELECTED_DATE, previouslySelectedDate)
            intent.putExtra(EXTRA_PROGRAM_STARTED_DATE, programStartedDate)
            fragment.startActivityForResult(intent, REQUEST_CODE)
            // The transition is applied on the host activity right after launch, so the fragment
            // must be attached to an activity.
            fragment.activity!!.overridePendingTransition(com.syrira.realgreen.tracker.R.anim.slide_up, com.syrira.realgreen.tracker.R.anim.slide_down)
        }
    }
}
