/*
 * Shows an alphabetical, sticky-headed list of consultation topics inside a fragment, either
 * symptoms or conditions depending on the ConsultationType passed to makeInstance. onCreate reads
 * that type, wires a presenter to its data repository and records a page view. onCreateView
 * inflates the binding. onActivityCreated then sets up the toolbar and list before asking the
 * presenter to load topics. The presenter reports back through the view callbacks, and tapping a
 * topic opens the consultation screen for it.
 */
package com.brisavio.realgreen.askmd.presentation.browse.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.model.type.ConsultationType;
import com.brisavio.realgreen.askmd.presentation.browse.presenter.AskMdBrowseConsultationPresenter;
import com.brisavio.realgreen.askmd.presentation.browse.repository.AskMdBrowseConsultationDataRepository;
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdConsultationActivity;
import com.syrira.realgreen.core.alphabet.AlphabeticListListener;
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem;
import com.syrira.realgreen.core.alphabet.AlphabeticalListAdapter;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.databinding.ActivitySpecialityBinding;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.GeneralAnalytics;
import com.syrira.thcrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

public class AskMdBrowseConsultationActivity extends BaseFragment<AskMdBrowseConsultationPresenter, AskMdBrowseConsultationMvpView> implements AskMdBrowseConsultationMvpView,
        AlphabeticListListener {

    /**
     * Argument key shared by makeInstance, which writes the ConsultationType, and onCreate, which
     * reads it back.
     */
    private static final String EXTRA_BROWSE_CONSULTATION_TYPE = "EXTRA_BROWSE_CONSULTATION_TYPE";

    /**
     * Set in onCreateView; the loader and list callbacks dereference it, so they must only run
     * once the view exists.
     */
    private ActivitySpecialityBinding binding;

    /**
     * Created in initRecyclerView; showSpecialties writes into it, so it has to exist before any
     * load result arrives.
     */
    private AlphabeticalListAdapter adapter;

    private ConsultationType consultationType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(new AskMdBrowseConsultationPresenter(new AskMdBrowseConsultationDataRepository()));

        // If the fragment was not built through makeInstance, getArguments() returns null and this
        // line throws.
        consultationType = (ConsultationType) getArguments().getSerializable(EXTRA_BROWSE_CONSULTATION_TYPE);

        String pageViewName;
        // Any value other than SYMPTOM, null included, is logged as the conditions page.
        if (consultationType == ConsultationType.SYMPTOM) {
            pageViewName = "Browse Symptoms";
        } else {
            pageViewName = "Browse Conditions";
        }
        AnalyticsCore.pageView(pageViewName)
                .siteSectionAndContentType("AskMD");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_speciality, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpToolbar();
        initRecyclerView();
        // Called last, after initRecyclerView has created the adapter, so a list delivered through
        // showSpecialties has somewhere to go.
        getPresenter().loadConsultations(consultationType);
    }

    @Override
    public void hideLoader() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showLoader() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSpecialties(List<AlphabeticalAdapterItem> specialties) {
        // Hands the whole list to the adapter, which renders it with the header decoration added
        // in initRecyclerView.
        adapter.setAlphabetList(specialties);
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AlphabeticalListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // The decoration takes its header data from the same adapter, so rows and sticky headers
        // stay in step.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(headersDecor);
    }

    private void setUpToolbar() {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
        NavigationControllerKt.getNavigationController(this).setupUpToolbar(binding.toolbar.toolbar);


        @StringRes
        int title = consultationType == ConsultationType.SYMPTOM ? R.string.browse_symptoms : R.string.browse_conditions;
        binding.toolbar.toolbar.setTitle(title);
    }

    @Override
    public void onAlphabeticalItemClicked(AlphabeticalAdapterItem item) {
        // Assumes each list item wraps a ConsultationTopic; any other payload throws
        // ClassCastException.
        ConsultationTopic consultationTopic = (ConsultationTopic) item.getItem();
        // Here CONDITION is the tested case, so SYMPTOM and null both map to NOT_SURE_WHATS_WRONG,
        // unlike the title and page-view choices.
        AskMdConsultationActivity.start(getContext(), consultationTopic.getConsultationId(), consultationTopic.getName(), (consultationType == ConsultationType.CONDITION ? GeneralAnalytics.AskMdType.MANAGE_CONDITION : GeneralAnalytics.AskMdType.NOT_SURE_WHATS_WRONG));
    }

    public static Fragment makeInstance(ConsultationType consultationType) {
        Fragment fragment = new AskMdBrowseConsultationActivity();
        Bundle arguments = new Bundle();
        // The type is stored in the arguments bundle, which the platform keeps when it recreates
        // the fragment.
        arguments.putSerializable(EXTRA_BROWSE_CONSULTATION_TYPE, consultationType);
        fragment.setArguments(arguments);
        return fragment;
    }
}
