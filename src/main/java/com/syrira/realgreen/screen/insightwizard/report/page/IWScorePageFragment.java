/*
 * Shows one score page of a report. Once the activity exists, it reads the ScorePage passed in the
 * fragment arguments under the adapter's page key and fills the secondary title, score
 * description, score view and body text.
 */
package com.syrira.realgreen.screen.insightwizard.report.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syrira.realgreen.R;
import com.syrira.realgreen.adapter.insightwizard.report.IWReportAdapter;
import com.syrira.realgreen.databinding.FragmentInsightWizardReportPageScoreBinding;
import com.syrira.realgreen.model.insightwizard.ScorePage;

public final class IWScorePageFragment extends Fragment {
    FragmentInsightWizardReportPageScoreBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insight_wizard_report_page_score, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must carry a ScorePage under IWReportAdapter.KEY_PAGE, or this cast fails.
        final ScorePage page = (ScorePage) getArguments().getSerializable(IWReportAdapter.KEY_PAGE);
        binding.iwReportTitleSecondary.setText(page.secondaryTitle);
        binding.iwReportScoreDesc.setText(page.scoreDescription);
        binding.iwReportValue.setScoreWithText(page.score);
        binding.iwReportDesc.setText(page.description);
    }
}
