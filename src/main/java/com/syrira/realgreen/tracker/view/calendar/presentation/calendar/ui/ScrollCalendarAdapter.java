package com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.utils.DateUtil;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.view.calendar.model.CalendarDay;
import com.syrira.realgreen.tracker.view.calendar.model.CalendarMonth;
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.presenter.ScrollCalendarAdapterPresenter;

import org.joda.time.DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One item a month: its title and the weeks of its days. Days take their state from the
 * calendar's DateStateDefiner and their green-day level from the presenter's data.
 */
public class ScrollCalendarAdapter extends RecyclerView.Adapter<ScrollCalendarAdapter.MonthViewHolder> {

    private static final int WEEKS_IN_MONTH_VIEW = 6;
    private static final int DAYS_IN_WEEK = 7;

    private final ScrollCalendar calendar;
    private final List<CalendarMonth> months = new ArrayList<>();
    private ScrollCalendarAdapterPresenter presenter;

    ScrollCalendarAdapter(ScrollCalendar calendar) {
        this.calendar = calendar;
    }

    public ScrollCalendarAdapterPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(ScrollCalendarAdapterPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Starts the calendar at the month of startFrom and adds the following months the scroll
     * listener allows, up to two.
     */
    public void init(DateTime startFrom) {
        months.clear();
        months.add(new CalendarMonth(startFrom.getYear(), startFrom.getMonthOfYear() - 1));
        for (int i = 0; i < 2; i++) {
            if (!addNextMonthIfAllowed()) {
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void appendItemsData(Map<String, Integer> data) {
        if (presenter != null) {
            presenter.appendWithData(data);
        }
        notifyDataSetChanged();
    }

    public void cleanItemsData() {
        if (presenter != null) {
            presenter.cleanItemsData();
        }
    }

    CalendarMonth getMonth(int position) {
        return position >= 0 && position < months.size() ? months.get(position) : null;
    }

    boolean addNextMonthIfAllowed() {
        CalendarMonth last = months.get(months.size() - 1);
        CalendarScrollListener listener = calendar.getCalendarScrollListener();
        if (listener != null && listener.shouldAddNextMonth(last.getYear(), last.getMonth())) {
            months.add(last.next());
            return true;
        }
        return false;
    }

    boolean addPreviousMonthIfAllowed() {
        CalendarMonth first = months.get(0);
        CalendarScrollListener listener = calendar.getCalendarScrollListener();
        if (listener != null && listener.shouldAddPreviousMonth(first.getYear(), first.getMonth())) {
            months.add(0, first.previous());
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout monthView = new LinearLayout(parent.getContext());
        monthView.setOrientation(LinearLayout.VERTICAL);
        monthView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthViewHolder(monthView, calendar.getCustomFont());
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        holder.bind(months.get(position));
    }

    class MonthViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final List<TextView> dayViews = new ArrayList<>();

        MonthViewHolder(LinearLayout monthView, Typeface typeface) {
            super(monthView);
            int padding = (int) (8 * monthView.getResources().getDisplayMetrics().density);
            title = new TextView(monthView.getContext());
            title.setPadding(padding, padding * 2, padding, padding);
            title.setTypeface(typeface != null ? typeface : Typeface.DEFAULT, Typeface.BOLD);
            monthView.addView(title);
            for (int week = 0; week < WEEKS_IN_MONTH_VIEW; week++) {
                LinearLayout weekRow = new LinearLayout(monthView.getContext());
                weekRow.setOrientation(LinearLayout.HORIZONTAL);
                for (int weekDay = 0; weekDay < DAYS_IN_WEEK; weekDay++) {
                    TextView dayView = new TextView(monthView.getContext());
                    dayView.setGravity(Gravity.CENTER);
                    dayView.setPadding(0, padding, 0, padding);
                    if (typeface != null) {
                        dayView.setTypeface(typeface);
                    }
                    weekRow.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    dayViews.add(dayView);
                }
                monthView.addView(weekRow);
            }
        }

        void bind(final CalendarMonth month) {
            Calendar first = month.getFirstDay();
            SimpleDateFormat titleFormat = new SimpleDateFormat(
                    calendar.showYearAlways() || month.getYear() != Calendar.getInstance().get(Calendar.YEAR) ? "LLLL yyyy" : "LLLL",
                    LocaleCoreUtil.getSupportedJavaLocale());
            title.setText(titleFormat.format(first.getTime()));

            // Cells before the first day are the days of the previous month in the first week.
            int firstDayOfWeek = Calendar.getInstance(LocaleCoreUtil.getSupportedJavaLocale()).getFirstDayOfWeek();
            int offset = (first.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
            int daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH);
            Map<String, Integer> items = presenter != null
                    ? presenter.getItemsForMonth(month.getMonth(), month.getYear())
                    : Collections.<String, Integer>emptyMap();

            for (int cell = 0; cell < dayViews.size(); cell++) {
                TextView dayView = dayViews.get(cell);
                int dayOfMonth = cell - offset + 1;
                if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                    dayView.setText("");
                    dayView.setBackground(null);
                    dayView.setOnClickListener(null);
                    continue;
                }
                Calendar day = (Calendar) first.clone();
                day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final long dateMillis = day.getTimeInMillis();

                CalendarDay calendarDay = new CalendarDay(dayOfMonth);
                DateStateDefiner stateDefiner = calendar.getDateStateDefiner();
                calendarDay.setState(stateDefiner != null ? stateDefiner.getStateForDate(dateMillis) : CalendarDay.DEFAULT);
                Integer level = items.get(DateUtil.toDefaultFormat(day));
                styleDay(dayView, calendarDay, level != null ? level : 0);

                dayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnDateClickListener listener = calendar.getOnDateClickListener();
                        if (listener != null) {
                            listener.onDateClicked(dateMillis);
                        }
                    }
                });
            }
        }

        private void styleDay(TextView dayView, CalendarDay calendarDay, int level) {
            dayView.setText(String.valueOf(calendarDay.getDay()));
            int state = calendarDay.getState();
            dayView.setAlpha(state == CalendarDay.UNAVAILABLE ? 0.3f : 1f);
            dayView.setTypeface(dayView.getTypeface(), state == CalendarDay.TODAY || state == CalendarDay.TODAY_SELECTED ? Typeface.BOLD : Typeface.NORMAL);
            if (calendarDay.isSelected() || level > 0) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(ContextCompat.getColor(dayView.getContext(),
                        calendarDay.isSelected() ? R.color.scroll_calendar_day_selected : R.color.scroll_calendar_day_tracked));
                dayView.setBackground(circle);
                dayView.setTextColor(ContextCompat.getColor(dayView.getContext(), R.color.scroll_calendar_day_selected_text));
            } else {
                dayView.setBackground(null);
                dayView.setTextColor(ContextCompat.getColor(dayView.getContext(), R.color.scroll_calendar_day_text));
            }
        }
    }
}
