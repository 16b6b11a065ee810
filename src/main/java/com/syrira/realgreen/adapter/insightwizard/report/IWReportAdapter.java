/*
 * Supplies one fragment per report page. The fragment class is chosen from the page's runtime
 * type. The page object itself is passed to the fragment in its arguments bundle under KEY_PAGE.
 */
package com.syrira.realgreen.adapter.insightwizard.report;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.model.insightwizard.IWPage;
import com.syrira.realgreen.model.insightwizard.ScorePage;
import com.syrira.realgreen.model.insightwizard.TextPage;
import com.syrira.realgreen.screen.insightwizard.report.page.IWComparePageFragment;
import com.syrira.realgreen.screen.insightwizard.report.page.IWScorePageFragment;
import com.syrira.realgreen.screen.insightwizard.report.page.IWTextPageFragment;

import java.util.List;

public final class IWReportAdapter extends FragmentPagerAdapter {

    /**
     * Bundle key under which each page object is stored in its fragment's arguments.
     */
    public static String KEY_PAGE = "key_page";

    private final List<IWPage> pages;

    public IWReportAdapter(FragmentManager fm, List<IWPage> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return makeFragmentForItem(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    private static Fragment makeFragmentForItem(IWPage page) {
        // TextPage maps to the text fragment and ScorePage to the score fragment; any other page,
        // including null, falls through to the compare fragment.
        Class pageClass = page instanceof TextPage
                ? IWTextPageFragment.class
                : page instanceof ScorePage
                ? IWScorePageFragment.class
                : IWComparePageFragment.class;

        Fragment fragment = null;
        try {
            // Reflective creation needs an accessible no-argument constructor; on failure the
            // exception is only logged.
            fragment = (Fragment) pageClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            L.e(e);
        }

        final Bundle arguments = new Bundle();
        // The page goes into the bundle as a Serializable, so IWPage must be Serializable.
        arguments.putSerializable(KEY_PAGE, page);
        fragment.setArguments(arguments);
        return fragment;
    }
}
