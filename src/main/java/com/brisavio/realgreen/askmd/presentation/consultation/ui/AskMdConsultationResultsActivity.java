/*
 * Shows the consultation topics found for a search term and opens the one the user picks. start
 * packs the type, the topic list and the term into the intent. onCreate reads them back, sets the
 * toolbar title to the term and hands the list and type to the adapter. A click goes through
 * consultationClicked to the consultation screen.
 */
package com.brisavio.realgreen.askmd.presentation.consultation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ActivityConsultationResultsBinding;
import com.brisavio.realgreen.askmd.model.type.ConsultationType;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;

import java.io.Serializable;
import java.util.List;

public class AskMdConsultationResultsActivity extends BaseActivity implements ConsultationsAdapter.OnConsultationListener {

    /**
     * Keys for the three extras that start writes and onCreate reads back; they are private, so
     * start is the only way to supply them.
     */
    private static final String EXTRA_ALL_CONSULTATION_RESULT = "EXTRA_ALL_CONSULTATION_RESULT";
    private static final String EXTRA_CONSULTATION_TYPE = "EXTRA_CONSULTATION_TYPE";
    private static final String EXTRA_CONSULTATION_TERM = "EXTRA_CONSULTATION_TERM";

    private ConsultationType consultationType;
    private List<ConsultationTopic> consultations;
    private String consultationTerm;

    private ActivityConsultationResultsBinding binding;
    private ConsultationsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consultation_results);
        super.onCreate(savedInstanceState);

        // Read after super.onCreate. The list comes back as a raw Serializable and is cast without
        // a type check, so it must be the same list type that start put in.
        consultationType = (ConsultationType) BundleExtensionsKt.getSerializable(this, savedInstanceState, EXTRA_CONSULTATION_TYPE);
        consultations = (List<ConsultationTopic>) BundleExtensionsKt.getSerializable(this, savedInstanceState, EXTRA_ALL_CONSULTATION_RESULT);
        consultationTerm = BundleExtensionsKt.getString(this, savedInstanceState, EXTRA_CONSULTATION_TERM);

        setUpToolbar();

        initRecyclerView();

        // The overview page view is logged on every onCreate, including each recreation of the
        // activity.
        AnalyticsCore.pageView("AskMd Result Overview")
                .siteSectionAndContentType("AskMD");
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The adapter receives this activity as its click listener, together with the list and the
        // type.
        adapter = new ConsultationsAdapter(this, consultations, consultationType);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setUpToolbar() {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
        binding.toolbar.toolbar.setTitle(consultationTerm);
    }

    public static void start(Context context, ConsultationType consultationType, List<ConsultationTopic> consultations, String consultationTerm) {
        Intent intent = new Intent(context, AskMdConsultationResultsActivity.class);
        // Because of this cast, the caller's list must itself be Serializable, for example an
        // ArrayList; any other list type throws a ClassCastException here.
        intent.putExtra(EXTRA_ALL_CONSULTATION_RESULT, (Serializable) consultations);
        intent.putExtra(EXTRA_CONSULTATION_TYPE, consultationType);
        intent.putExtra(EXTRA_CONSULTATION_TERM, consultationTerm);
        context.startActivity(intent);
    }

    @Override
    public void consultationClicked(String consultationId, String consultationName) {
        // Opens the consultation with no analytics entrance type, so its analytics send null for
        // the consult type.
        AskMdConsultationActivity.start(this, consultationId, consultationName);
    }
}
