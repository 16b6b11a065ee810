package com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.view.calendar.model.CalendarMonth;
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.Keys;
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.ResProvider;

import java.util.Calendar;

/**
 * A vertically scrolling list of months under a row of weekday letters. Months are added at
 * either end while the CalendarScrollListener allows, as the list is scrolled to that end.
 */
public class ScrollCalendar extends LinearLayout implements ResProvider {

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final ScrollCalendarAdapter adapter;
    private Typeface customFont;

    private OnDateClickListener onDateClickListener;
    private DateStateDefiner dateStateDefiner;
    private CalendarScrollListener calendarScrollListener;
    private RecyclerView.OnScrollListener onScrollListener;

    public ScrollCalendar(Context context) {
        this(context, null);
    }

    public ScrollCalendar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollCalendar);
            String fontPath = a.getString(Keys.CUSTOM_FONT);
            if (fontPath != null) {
                customFont = Typeface.createFromAsset(context.getAssets(), fontPath);
            }
            a.recycle();
        }

        LinearLayout legend = new LinearLayout(context);
        legend.setOrientation(HORIZONTAL);
        for (int dayOfWeek = 1; dayOfWeek <= 7; dayOfWeek++) {
            LegendItem legendItem = new LegendItem(dayOfWeek);
            legend.addView(legendItem.layout(legend, this), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            legendItem.display();
        }
        addView(legend, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ScrollCalendarAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                addMonthsAtTheEnds();
                if (onScrollListener != null) {
                    onScrollListener.onScrolled(view, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, newState);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void addMonthsAtTheEnds() {
        final int first = layoutManager.findFirstVisibleItemPosition();
        final int last = layoutManager.findLastVisibleItemPosition();
        // Changes to the list are posted, as the adapter may not change during a scroll callback.
        if (first == 0) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (adapter.addPreviousMonthIfAllowed()) {
                        adapter.notifyItemInserted(0);
                    }
                }
            });
        }
        if (last != RecyclerView.NO_POSITION && last == adapter.getItemCount() - 1) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (adapter.addNextMonthIfAllowed()) {
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    }
                }
            });
        }
    }

    public ScrollCalendarAdapter getAdapter() {
        return adapter;
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public OnDateClickListener getOnDateClickListener() {
        return onDateClickListener;
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    public DateStateDefiner getDateStateDefiner() {
        return dateStateDefiner;
    }

    public void setDateStateDefiner(DateStateDefiner dateStateDefiner) {
        this.dateStateDefiner = dateStateDefiner;
    }

    public CalendarScrollListener getCalendarScrollListener() {
        return calendarScrollListener;
    }

    public void setCalendarScrollListener(CalendarScrollListener calendarScrollListener) {
        this.calendarScrollListener = calendarScrollListener;
    }

    /**
     * The first month on screen, or null while none is laid out.
     */
    @Nullable
    public CalendarMonth getFirstVisibleMonth() {
        return adapter.getMonth(layoutManager.findFirstVisibleItemPosition());
    }

    /**
     * The first day of the first month on screen, the start of the range to load data for.
     */
    @Nullable
    public Calendar getFirstMonthToLoad() {
        CalendarMonth month = adapter.getMonth(layoutManager.findFirstVisibleItemPosition());
        return month != null ? month.getFirstDay() : null;
    }

    /**
     * The last day of the last month on screen, the end of the range to load data for.
     */
    @Nullable
    public Calendar getLastMonthToLoad() {
        CalendarMonth month = adapter.getMonth(layoutManager.findLastVisibleItemPosition());
        if (month == null) {
            return null;
        }
        Calendar calendar = month.getFirstDay();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    // The calendar draws its days itself; no style resources are applied.

    @Override
    public int getCurrentDayStyle() {
        return 0;
    }

    @Override
    public int getSelectedDayStyle() {
        return 0;
    }

    @Override
    public int getSelectedBeginningDayStyle() {
        return 0;
    }

    @Override
    public int getSelectedMiddleDayStyle() {
        return 0;
    }

    @Override
    public int getSelectedEndDayStyle() {
        return 0;
    }

    @Override
    public int getDisabledItemStyle() {
        return 0;
    }

    @Override
    public int getUnavailableItemStyle() {
        return 0;
    }

    @Override
    public int getMonthTitleStyle() {
        return 0;
    }

    @Override
    public int getDayStyle() {
        return 0;
    }

    @Override
    public int getLegendItemStyle() {
        return 0;
    }

    @Override
    public boolean softLineBreaks() {
        return false;
    }

    @Override
    public Typeface getCustomFont() {
        return customFont;
    }

    @Override
    public boolean showYearAlways() {
        return false;
    }
}
