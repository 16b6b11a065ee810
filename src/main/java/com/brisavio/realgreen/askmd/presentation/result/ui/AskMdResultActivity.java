/*
 * Screen that shows a consultation's possible causes or recommendations as a list. start packs a
 * ConsultationResultPage into the intent. onCreate reads it back, titles the toolbar, logs a page
 * view and asks the presenter to flatten the categories. The presenter then calls showCauseList,
 * which installs an AskMdResultAdapter with this activity as listener. Tapping a cause opens its
 * overview screen.
 */
package com.brisavio.realgreen.askmd.presentation.result.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.askmd.ConsultationCategory;
import com.brisavio.models.askmd.result.ConsultationResultPage;
import com.brisavio.models.askmd.result.Result;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdResultBinding;
import com.brisavio.realgreen.askmd.model.CauseListItem;
import com.brisavio.realgreen.askmd.presentation.overview.ui.AskMdResultOverviewActivity;
import com.brisavio.realgreen.askmd.presentation.result.presenter.AskMdResultPresenter;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;

import java.util.List;

/**
 * You can get possible causes or recommendations from this screen. Both information displayed as
 * list which provides a drill down path to understand more about result.
 */
public class AskMdResultActivity extends
    BaseActivity<AskMdResultPresenter, AskMdResultMvpView> implements
    AskMdResultAdapter.AskMdResultListener, AskMdResultMvpView {
  private ActivityAskmdResultBinding binding;
  /**
   * Key shared by start for writing the page and onCreate for reading it back.
   */
  private static final String EXTRA_CONSULTATION_RESULTS = "EXTRA_CONSULTATION_RESULTS";
  private ConsultationResultPage consultationResultPage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The content view and presenter are set before super.onCreate, so the base class has both
    // when it runs.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_askmd_result);
    setPresenter(new AskMdResultPresenter());
    super.onCreate(savedInstanceState);

    // Reads the page from the saved state or the intent; the code then uses it without a null
    // check, so the activity relies on start having supplied it.
    consultationResultPage = (ConsultationResultPage) BundleExtensionsKt.getSerializable(this,
        savedInstanceState, EXTRA_CONSULTATION_RESULTS);

    setUpToolbar(consultationResultPage.getConsultationName());

    // track analytics
    String pageName = consultationResultPage.getCategory() == ConsultationCategory.Mgt
        ? this.getString(R.string.recommendations)
        : this.getString(R.string.possible_causes);
    // The label chosen above is logged as the page name. A page in the Mgt category counts as
    // recommendations; any other counts as possible causes.
    AnalyticsCore.pageView(pageName)
        .siteSectionAndContentType("AskMD", "Consultation");

    // The same label becomes the list's top header, so it matches the logged page name.
    getPresenter()
        .prepareList(pageName, consultationResultPage.getResultsCategories());
  }

  private void setUpToolbar(String title) {
    ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
    ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this,
        R.drawable.ic_tofu_left);
    binding.toolbar.toolbar.setTitle(title);
  }

  @Override
  public void onCausesClicked(Result causeItem) {
    // Receives the Result carried by a tapped cause row, never a header.
    AskMdResultOverviewActivity.start(this, causeItem);
  }

  @Override
  public void showCauseList(List<CauseListItem> items) {
    // A new layout manager and adapter are built on each call, replacing any list shown before.
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(new AskMdResultAdapter(this, items));
  }

  public static void start(Context context, ConsultationResultPage result) {
    Intent intent = new Intent(context, AskMdResultActivity.class);
    intent.putExtra(EXTRA_CONSULTATION_RESULTS, result);
    context.startActivity(intent);
  }

}
