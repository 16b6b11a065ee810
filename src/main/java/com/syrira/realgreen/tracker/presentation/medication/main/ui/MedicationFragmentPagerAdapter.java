/*
 * Supplies two fixed tabs of medication lists for the same date. Position 0 holds tracked items
 * and position 1 holds untracked ones. Tab titles are resolved once in the constructor, and each
 * tab's fragment is created on first request and then kept.
 */
package com.syrira.realgreen.tracker.presentation.medication.main.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syrira.realgreen.tracker.R;

import org.joda.time.DateTime;

public class MedicationFragmentPagerAdapter
        extends FragmentPagerAdapter {

    private static final int TAB_TRACKING = 0;
    private static final int TAB_NOT_TRACKING = 1;

    /**
     * Sizes both arrays, so the titles, the fragments and getCount all agree on two pages.
     */
    private int PAGE_COUNT = 2;
    private String tabTitles[] = new String[PAGE_COUNT];
    private MedicationListFragment[] fragments = new MedicationListFragment[PAGE_COUNT];
    private DateTime selectedDate;

    public MedicationFragmentPagerAdapter(FragmentManager fm, Context context, DateTime selectedDate) {
        super(fm);
        tabTitles[TAB_TRACKING] = context.getString(R.string.tab_medication_tracker_tracking);
        tabTitles[TAB_NOT_TRACKING] = context.getString(R.string.tab_medication_tracker_not_tracking);
        this.selectedDate = selectedDate;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public MedicationListFragment getItem(int position) {
        // Caches each fragment so a position is built once per adapter. Position 0 gets true for
        // the tracked flag and position 1 gets false, and both use the date given to the
        // constructor.
        if (fragments[position] == null) {
            fragments[position] = MedicationListFragment
                    .newInstance(position == TAB_TRACKING, selectedDate);
        }
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void destroyItem(ViewGroup container,
            int position,
            Object object) {
        super.destroyItem(container, position, object);
    }
}
