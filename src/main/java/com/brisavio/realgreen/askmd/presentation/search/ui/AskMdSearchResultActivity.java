/*
 * A fragment that shows the full search results for one term passed in its arguments. onCreate
 * builds the presenter on a data repository, reads the term, and creates the row listener. Once
 * the activity exists, the toolbar is set up with the term as its title and the presenter is asked
 * to search. The presenter then calls back through the view methods here to toggle the progress
 * bar, show messages, or fill the list with an adapter bound to that listener.
 */
package com.brisavio.realgreen.askmd.presentation.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdSearchResultBinding;
import com.brisavio.realgreen.askmd.presentation.browse.repository.AskMdBrowseConsultationDataRepository;
import com.brisavio.realgreen.askmd.presentation.search.presenter.AskMdSearchResultPresenter;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.util.ToolbarUtil;

import java.util.List;

public class AskMdSearchResultActivity extends BaseFragment<AskMdSearchResultPresenter, AskMdSearchResultMvpView> implements AskMdSearchResultMvpView {

    /**
     * Argument key written by makeInstance and read in onCreate, so both sides must use this
     * constant.
     */
    private static final String EXTRA_ASK_MD_SEARCH_TERM = "EXTRA_ASK_MD_SEARCH_TERM";
    private ActivityAskmdSearchResultBinding binding;
    private AskMdSearchResultAdapter.AskMdSearchListener listener;
    private String term;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AskMdSearchResultPresenter presenter = new AskMdSearchResultPresenter(new AskMdBrowseConsultationDataRepository());
        setPresenter(presenter);
        // Requires the fragment to be built through makeInstance, so that the arguments holding
        // the term exist.
        term = getArguments().getString(EXTRA_ASK_MD_SEARCH_TERM);
        // The listener receives the term once, so it stays fixed for this fragment's lifetime.
        listener = new DefaultAskMdSearchListener(getContext(), term);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_askmd_search_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpToolbar();
        // The search starts only after onCreateView has inflated the binding, because the
        // presenter's callbacks write to binding straight away.
        getPresenter().searchForConsultations(term);
    }

    private void setUpToolbar() {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
        NavigationControllerKt.getNavigationController(this).setupUpToolbar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setTitle(term);
        // Adds a clean action to the toolbar; it leaves this screen instead of editing any text.
        setCleanSearchButton();
    }

    @Override
    public void showSearchResults(List<ConsultationTopic> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Each call sets a new layout manager and adapter, which replaces any list shown before.
        binding.recyclerView.setAdapter(new AskMdSearchResultAdapter(new AskMdSearchResultAdapter.Data(data), listener));
    }

    @Override
    public void showLoader() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showTooShortTermSearchMessage() {
        // Reuses the no-result error display, filled with the search-term and enter-at-least
        // strings.
        showNoResultError(getString(R.string.search_term), getString(R.string.enter_at_least));
    }

    private void setCleanSearchButton() {
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_clean);
        binding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_item_clean) {
                    // Goes back to the previous screen. Any other menu item returns false, so the
                    // click is not consumed here.
                    NavigationControllerKt.getNavigationController(AskMdSearchResultActivity.this).popBack();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Puts the term in the argument Bundle that onCreate reads back. The suggestion screen opens
     * results this way.
     */
    public static Fragment makeInstance(String term) {
        Fragment fragment = new AskMdSearchResultActivity();
        Bundle args = new Bundle();
        args.putString(EXTRA_ASK_MD_SEARCH_TERM, term);
        fragment.setArguments(args);
        return fragment;
    }
}
