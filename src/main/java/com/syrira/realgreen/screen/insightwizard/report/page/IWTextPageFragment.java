/*
 * Shows a report page made of one text block, which it reads as a TextPage from the fragment
 * arguments once the activity exists.
 */
package com.syrira.realgreen.screen.insightwizard.report.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syrira.realgreen.R;
import com.syrira.realgreen.adapter.insightwizard.report.IWReportAdapter;
import com.syrira.realgreen.databinding.FragmentInsightWizardReportPageTextBinding;
import com.syrira.realgreen.model.insightwizard.TextPage;

public final class IWTextPageFragment extends Fragment {
    FragmentInsightWizardReportPageTextBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insight_wizard_report_page_text, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must carry a TextPage under IWReportAdapter.KEY_PAGE, or this cast fails.
        final TextPage page = (TextPage) getArguments().getSerializable(IWReportAdapter.KEY_PAGE);
        binding.iwReportText.setText(page.text);
    }
}
