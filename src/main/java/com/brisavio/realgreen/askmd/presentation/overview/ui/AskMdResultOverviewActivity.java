/*
 * Displays one AskMD consultation result as a vertical list of alert, header and content rows.
 * start() puts the Result into the launch intent under EXTRA_ASK_RESULT. onCreate inflates the
 * layout, attaches a new presenter before calling super.onCreate, reads the Result back, titles
 * the toolbar and logs a page view with it, and then hands it to the presenter's showOverview. The
 * rows come back through displayList, which fills the RecyclerView.
 */
package com.brisavio.realgreen.askmd.presentation.overview.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.askmd.result.Result;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ActivityConsultationsBinding;
import com.brisavio.realgreen.askmd.model.ResultContentItem;
import com.brisavio.realgreen.askmd.presentation.overview.presenter.AskMdResultOverviewPresenter;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;

import java.util.List;

public class AskMdResultOverviewActivity extends BaseActivity<AskMdResultOverviewPresenter, AskMdResultOverviewMvpView>
        implements AskMdResultOverviewMvpView {

    private static final String EXTRA_ASK_RESULT = "EXTRA_ASK_RESULT";
    private ActivityConsultationsBinding binding;
    private Result result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consultations);
        setPresenter(new AskMdResultOverviewPresenter());
        super.onCreate(savedInstanceState);
        // The Result must be read before setUpToolbar and the page view, since both take the title
        // from it.
        result = (Result) BundleExtensionsKt.getSerializable(this, savedInstanceState, EXTRA_ASK_RESULT);
        setUpToolbar();
        AnalyticsCore.pageView(result.getTitle()).siteSectionAndContentType("AskMD", "Consultation");
        getPresenter().showOverview(result);
    }

    @Override
    public void displayList(List<ResultContentItem> results) {
        // Builds the adapter over the given list and adds SpacesItemDecoration, which spaces
        // header rows and trims the gaps around the alert row and the first row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(this));
        binding.recyclerView.setAdapter(new AskMdResultOverviewAdapter(results));
    }

    private void setUpToolbar() {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
        binding.toolbar.toolbar.setTitle(result.getTitle());
    }

    public static void start(Context context, Result result) {
        Intent intent = new Intent(context, AskMdResultOverviewActivity.class);
        // Uses the same key that onCreate reads back.
        intent.putExtra(EXTRA_ASK_RESULT, result);
        context.startActivity(intent);
    }
}
