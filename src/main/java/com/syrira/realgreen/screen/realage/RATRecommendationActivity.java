/*
 * Shows one detailed recommendation. The body from the intent is merged into an HTML template and
 * loaded into a web view, and the title from the intent is used for the toolbar and for the
 * analytics page name.
 */
package com.syrira.realgreen.screen.realage;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.util.HtmlUtil;
import com.syrira.realgreen.core.util.LinkDispatcherClient;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.databinding.ActivityRatRecommendationBinding;

public class RATRecommendationActivity extends AuthenticatedActivity {

    private ActivityRatRecommendationBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rat_recommendation);
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        final Intent intent = getIntent();

        binding.detailedRecommendationWebView.setBackgroundColor(getResources().getColor(R.color.surface));
        // The body and title come from the "rat_recommendation_body" and
        // "rat_recommendation_title" extras; either may be null if the caller left it out.
        String templateData = HtmlUtil.getHtmlView("detailed_recommendation.html", this, intent.getStringExtra("rat_recommendation_body"));
        final String recomendationTitle = intent.getStringExtra("rat_recommendation_title");
        setupToolbar(recomendationTitle);
        // Base64 encoding keeps characters such as # and % in the HTML from being read as URL
        // syntax by loadData; the br tags add a line break before and after the content.
        binding.detailedRecommendationWebView.loadData(HtmlUtil.encodeStringToBase64("<br>" + templateData + "<br>"), "text/html; charset=UTF-8", "base64");
        // Taps on links are handled by LinkDispatcherClient instead of the web view's default
        // handling.
        binding.detailedRecommendationWebView.setWebViewClient(new LinkDispatcherClient());
        // A text zoom of 100 keeps the system font scale from resizing the page text.
        binding.detailedRecommendationWebView.getSettings().setTextZoom(100);
        AnalyticsCore.pageView("RAT " + recomendationTitle).siteSectionAndContentType("RealAge");
    }

    private void setupToolbar(final String recomendationTitle) {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
        binding.toolbar.toolbar.setTitle(recomendationTitle);
    }
}
