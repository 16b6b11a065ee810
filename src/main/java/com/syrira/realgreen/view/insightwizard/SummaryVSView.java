/*
 * Shows comparison items either as a value-versus-reference table or as a single text value,
 * depending on the report layout type. setItems clears the table, picks which of the two panels is
 * visible and fills that panel. Empty lists and other layout types hide both panels.
 */
package com.syrira.realgreen.view.insightwizard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.items.insightreport.CompItem;
import com.brisavio.models.items.insightreport.InsightReportLayoutType;
import com.syrira.realgreen.R;
import com.syrira.realgreen.databinding.ViewSummaryVsBinding;

import java.util.List;

/**
 * Summary VS view for splitting Score_Count and MSR_COMP_SUMMARY
 */

public final class SummaryVSView extends FrameLayout {
    private ViewSummaryVsBinding binding;
    private LayoutInflater inflater;

    public SummaryVSView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SummaryVSView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_summary_vs, this, true);
        this.inflater = LayoutInflater.from(getContext());
    }

    public void setItems(final List<CompItem> items, final InsightReportLayoutType type) {
        // Clearing first stops repeated calls from stacking rows, and it makes the child indexes
        // used in bindAsVs start at zero.
        binding.iwReportItemVsTable.removeAllViews();
        if (items.isEmpty()) {
            setContentVisibility(false, false);
            return;
        }
        if (type == InsightReportLayoutType.MSR_COMP_SUMMARY) {
            setContentVisibility(false, true);
            bindAsVs(items);
        } else if (type == InsightReportLayoutType.SCORE_COUNT_SUMMARY) {
            setContentVisibility(true, false);
            // Text mode shows only the first item; later items are ignored.
            bindAsText(items.get(0));
        } else {
            setContentVisibility(false, false);
        }
    }

    private void bindAsVs(final List<CompItem> items) {
        for (int i = 0; i < items.size(); i++) {
            CompItem item = items.get(i);

            // Inflating into the table attaches the new views to it. The indexing below expects
            // each inflation to add two children: the value row at i * 2 and the description row
            // at i * 2 + 1. For example, the third item (i = 2) reads children 4 and 5.
            inflater.inflate(R.layout.inline_iw_report_item_vs_row, binding.iwReportItemVsTable);

            setText(binding.iwReportItemVsTable.getChildAt(i * 2), R.id.iw_report_item_vs_value, item.getValue());
            setText(binding.iwReportItemVsTable.getChildAt(i * 2), R.id.iw_report_item_vs_ref_value, item.getRefValue());

            setText(binding.iwReportItemVsTable.getChildAt(i * 2 + 1), R.id.iw_report_item_vs_value_desc, item.getValueDesc());
            setText(binding.iwReportItemVsTable.getChildAt(i * 2 + 1), R.id.iw_report_item_vs_ref_value_desc, item.getRefValueDesc());
        }
    }

    private void bindAsText(final CompItem item) {
        binding.iwReportItemTextValue.setText(item.getValue());
        binding.iwReportItemTextValueDesc.setText(item.getValueDesc());
    }

    private void setContentVisibility(final boolean textVisible, final boolean vsVisible) {
        setVisible(binding.iwReportItemTextPanel, textVisible);
        setVisible(binding.iwReportItemVsPanel, vsVisible);
    }

    private static void setVisible(final View viewToShow, final boolean visible) {
        // GONE rather than INVISIBLE, so a hidden panel takes up no space.
        viewToShow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private static TextView setText(final View view, final int resId, final String text) {
        final TextView valueView = (TextView) view.findViewById(resId);
        valueView.setText(text);
        return valueView;
    }
}
