/*
 * A fragment with a search box in its toolbar that shows live suggestions and hands off to the
 * results screen. Every text change is trimmed and passed to the suggestion presenter, which calls
 * back to fill or clear the list. A keyboard search or done action submits the text, and the
 * presenter picks either the first suggestion or the typed text. That path and a tap on a
 * suggestion both end in setUpInputFieldAndGoToResult. It writes the term into the box, replaces
 * this screen with a results screen, and reports the search with its type.
 */
package com.brisavio.realgreen.askmd.presentation.search.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdSearchSuggestionBinding;
import com.brisavio.realgreen.askmd.model.SearchResultItem;
import com.brisavio.realgreen.askmd.presentation.browse.repository.AskMdBrowseConsultationDataRepository;
import com.brisavio.realgreen.askmd.presentation.search.presenter.AskMdSearchSuggestionPresenter;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.navigation.NavigationController;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.ViewCoreUtils;
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics;

import java.util.List;

public class AskMdSearchSuggestionActivity extends BaseFragment<AskMdSearchSuggestionPresenter, AskMdSearchSuggestionMvpView>
        implements AskMdSearchSuggestionMvpView, AskMdSearchSuggestionAdapter.AskMdSearchListener, TextView.OnEditorActionListener {

    private ActivityAskmdSearchSuggestionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AskMdSearchSuggestionPresenter presenter = new AskMdSearchSuggestionPresenter(new AskMdBrowseConsultationDataRepository());
        setPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_askmd_search_suggestion, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpToolbar();
        // Opens the keyboard on the input field straight away, so typing can start without a tap.
        ViewCoreUtils.showSoftKeyboard(getActivity(), binding.toolbar.inputField);
        setUpRecycleView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar uses the surface colour while this view exists, and onDestroyView sets it
        // back to primary dark.
        setStatusBarColor(R.color.surface);
    }

    @Override
    public void onDestroyView() {
        setStatusBarColor(R.color.colorPrimaryDark);
        super.onDestroyView();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Both the search key and the done key submit. They return true even for an empty box,
        // which consumes the action without doing anything.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE) {
            handled = true;
            String query = binding.toolbar.inputField.getText().toString();
            // This text is not trimmed. A box holding only spaces passes this check, and because
            // the trimmed query sent no request, those spaces themselves are searched.
            if (query.length() > 0) {
                getPresenter().searchWithFirstAvailableResult(query);
            }
        }
        return handled;
    }

    @Override
    public void showConsultationsSuggestion(List<SearchResultItem> data) {
        // A new adapter is built each time, and it inserts the header string as the first row of
        // data.
        AskMdSearchSuggestionAdapter adapter = new AskMdSearchSuggestionAdapter(this, data, getString(R.string.search_suggestion));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void clearSuggestionList() {
        // Guards against no adapter being set yet, for example when the box is cleared before any
        // suggestions were shown.
        if (binding.recyclerView != null && binding.recyclerView.getAdapter() != null) {
            ((AskMdSearchSuggestionAdapter) binding.recyclerView.getAdapter()).clearSuggestionList();
        }
    }

    @Override
    public void goToTheSearchResultScreen(String term) {
        // Reached from the presenter after a keyboard submit, so it is reported as a manual
        // search.
        setUpInputFieldAndGoToResult(GeneralSearchAnalytics.SearchType.MANUAL, term);
    }

    @Override
    public void onSearchSuggestionItemClicked(SearchResultItem item) {
        // Tapping a suggestion is reported as a predictive search of that suggestion's name.
        setUpInputFieldAndGoToResult(GeneralSearchAnalytics.SearchType.PREDICTIVE, item.getName());
    }

    @Override
    public void reportSearch(GeneralSearchAnalytics.SearchType searchType, String query) {
        // Every report uses the same fixed first argument and marks the content as an AskMD
        // search.
        GeneralSearchAnalytics.reportSearchAction("rg.fad",
                searchType, query, GeneralSearchAnalytics.SearchContent.SEARCH_ASKMD);
    }

    private void setUpRecycleView() {
        LinearLayoutManager recyclerViewLayoutManager =
                new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(recyclerViewLayoutManager);
    }

    private void setUpToolbar() {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
        NavigationControllerKt.getNavigationController(this).setupUpToolbar(binding.toolbar.toolbar, R.drawable.ic_tofu_left);
        binding.toolbar.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                // The clear button is shown whenever the box has any text, including only spaces.
                binding.toolbar.ivClearBtn.setVisibility(query.length() == 0 ? View.GONE : View.VISIBLE);
                // Each keystroke starts a suggestion request for the trimmed text, and the
                // presenter removes the previous request first.
                getPresenter().searchForConsultations(query.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.toolbar.inputField.setOnEditorActionListener(this);

        binding.toolbar.ivClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged. That hides this button and, through the
                // presenter's empty-query branch, clears the list.
                binding.toolbar.inputField.setText("");
            }
        });
    }

    private void setUpInputFieldAndGoToResult(GeneralSearchAnalytics.SearchType searchType, String term) {
        // update input field with selected value
        binding.toolbar.inputField.setText(term);
        // Moves the cursor to the end. The setText above also fires onTextChanged, so a suggestion
        // request for the term starts just before this screen is left.
        binding.toolbar.inputField.setSelection(binding.toolbar.inputField.length());

        NavigationController navigationController = NavigationControllerKt.getNavigationController(this);
        // Pop then push, so the results screen takes this screen's place instead of sitting on top
        // of it.
        navigationController.popBack();
        navigationController.goToNextFragment(AskMdSearchResultActivity.makeInstance(term));

        // The reported term is the same one written into the box and searched.
        reportSearch(searchType, term);
    }
}
