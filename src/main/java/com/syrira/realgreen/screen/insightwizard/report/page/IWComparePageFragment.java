/*
 * Shows one comparison page of a report. onCreateView inflates the layout; onActivityCreated then
 * reads the ComparePage from the fragment arguments under the adapter's page key and fills the
 * secondary title, value and value description. A reference line is set only when both reference
 * fields are non-null; otherwise that view keeps its layout default.
 */
package com.syrira.realgreen.screen.insightwizard.report.page;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syrira.realgreen.R;
import com.syrira.realgreen.adapter.insightwizard.report.IWReportAdapter;
import com.syrira.realgreen.databinding.FragmentInsightWizardReportPageCompareBinding;
import com.syrira.realgreen.model.insightwizard.ComparePage;

import org.apache.commons.lang3.StringUtils;

public final class IWComparePageFragment extends Fragment {
    FragmentInsightWizardReportPageCompareBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insight_wizard_report_page_compare, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment arguments must hold a ComparePage under IWReportAdapter.KEY_PAGE; a missing
        // bundle or another type fails here.
        final ComparePage page = (ComparePage) getArguments().getSerializable(IWReportAdapter.KEY_PAGE);
        binding.iwReportTitleSecondary.setText(page.secondaryTitle);
        binding.iwReportValue.setText(page.value);
        binding.iwReportValueDesc.setText(page.valueDescription);

        if (page.refValue != null && page.refValueDescription != null) {
            //noinspection ConstantConditions
            final SpannableStringBuilder builder = new SpannableStringBuilder(StringUtils.capitalize(page.refValueDescription));
            builder.append(' ').append(page.refValue);
            // color the description
            builder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.type_medium, null)), 0, page.refValueDescription.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.iwReportRefValue.setText(builder);
        }
    }
}
