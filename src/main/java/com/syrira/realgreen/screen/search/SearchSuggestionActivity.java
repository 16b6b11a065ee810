/*
 * Runs a search screen that shows recent searches, asks the presenter for live suggestions on
 * every keystroke, and navigates to a result or details screen when a row is picked or the
 * keyboard search action fires. The presenter is created in onCreate and drives the screen back
 * through the view methods below, such as showLoader, showSearchSuggestions, showRecentSearches
 * and showEmptyHistoryView. The recycler view is shared: each show method swaps in a new adapter,
 * so whichever call ran last decides what the list holds. The last known device location is stored
 * in two fields and passed along with suggestion queries and physician searches.
 */
package com.syrira.realgreen.screen.search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.search.SearchType;
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdConsultationActivity;
import com.brisavio.remote.responses.SuggestionHistoryItem;
import com.brisavio.remote.responses.Suggestions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.syrira.realgreen.R;
import com.syrira.realgreen.adapter.search.SearchSuggestionAdapter;
import com.syrira.realgreen.adapter.search.SuggestionsHistoryAdapter;
import com.syrira.realgreen.adapter.viewholder.search.SearchSuggestionHistoricalItemHolder;
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration;
import com.syrira.realgreen.core.adapterlisteners.SwipeToDeleteCallback;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.listener.SearchResultListener;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.navigation.RootDestination;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.ViewCoreUtils;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.core.util.permission.PermissionsUtil;
import com.syrira.realgreen.databinding.ActivitySearchSuggestionBinding;
import com.syrira.realgreen.finddoctor.FindDoctorNavigator;
import com.syrira.realgreen.presenter.search.SearchSuggestionPresenter;
import com.syrira.realgreen.search.repository.SearchDataRepository;
import com.syrira.realgreen.topics.details.TopicDetailsActivity;
import com.syrira.realgreen.topics.util.TopicNavigator;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionActivity extends BaseFragment<SearchSuggestionPresenter, SearchSuggestionMvpView>
        implements SearchSuggestionMvpView, SearchResultListener, TextView.OnEditorActionListener {

    /**
     * Set in onCreateView and read by nearly every other method, so view callbacks assume the view
     * has been inflated.
     */
    private ActivitySearchSuggestionBinding binding;
    private EditText inputField;
    /**
     * Replaced on each showRecentSearches call; the swipe callback reads this field, so a swipe
     * always acts on the newest history adapter.
     */
    private SuggestionsHistoryAdapter historyAdapter;
    /**
     * Created lazily and only once by initListener.
     */
    private SwipeToDeleteCallback swipeHandler;
    /**
     * Both stay null until a location fix arrives after permission is granted, and are then sent
     * as-is to the presenter and the doctor list.
     */
    private Double latitude = null;
    private Double longitude = null;

    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_search_suggestion, container, false);

        inputField = binding.toolbar.inputField;

        // The container's context is used to build the divider, so this expects a non-null parent
        // container.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(container.getContext());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        return binding.getRoot();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is set and asked for remote history before super.onCreate, so getPresenter
        // returns it in every later lifecycle callback.
        setPresenter(new SearchSuggestionPresenter(new SearchDataRepository()));
        getPresenter().displayHistoricalSearchesRemotely();
        super.onCreate(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, so a permission granted while the screen was away is picked up
        // when the user returns.
        checkLocationPermission();
        ViewCoreUtils.showSoftKeyboard(getActivity(), inputField);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setUpToolbar();
        setUpRecycleView();
        // Reports a page view for the search screen, tagged with a site section and a content
        // type.
        NotificationAttributes.siteSectionAndContentType(AnalyticsCore.pageView("Search"), this, "Discover", "Search");
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Only the search and done actions are handled; returning true consumes them, while any
        // other action returns false and keeps its default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            // The raw, untrimmed text is logged, saved and searched: pressing search on "flu"
            // reports a manual search for "flu", inserts "flu" into history and opens results for
            // "flu" with SearchType.NONE.
            GeneralSearchAnalytics.reportSearchAction(GeneralSearchAnalytics.SearchType.MANUAL, inputField.getText().toString(),
                    GeneralSearchAnalytics.SearchContent.GENERAL);
            getPresenter().insertSearchHistory(inputField.getText().toString());
            goToSearchResults(inputField.getText().toString(), SearchType.NONE);
            return true;
        }
        return false;
    }


    @Override public void showSearchSuggestions(List<Suggestions> suggestions) {
        hideErrorContainer();
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.noResults.setVisibility(View.GONE);
        binding.noHistory.setVisibility(View.GONE);

        // This fragment is passed in as the SearchResultListener, so a tapped suggestion comes
        // back through onSearchResultItemClicked.
        SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(this, suggestions);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override public void showEmptySearchSuggestions() {
        // Only the no-results label is shown; the list's visibility and adapter are left
        // unchanged.
        binding.noResults.setVisibility(View.VISIBLE);
    }

    @Override public void showHistoricalSearchSuggestion() {
        binding.noResults.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // An empty adapter clears any suggestions still shown in the list.
        SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(this, new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override public void showLoader() {
        binding.noResults.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoader() {
        binding.progress.setVisibility(View.GONE);
        // The list is made visible again but the no-results label stays hidden until another show
        // method sets it.
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override public void goToArticle(String id, String title) {
        NavigatorCoreUtil.toArticleDetails(getContext(), id, title, null,null);
    }

    @Override public void goToSlideShow(String id) {
        NavigatorCoreUtil.toSlideshowDetailedActivity(getContext(), id);
    }

    @Override public void goToVideo(String id) {
        NavigatorCoreUtil.toVideoActivity(getContext(), id, false);
    }

    @Override public void goToTopic(String id) {
        TopicNavigator.toTopicDetail(getContext(), id, TopicDetailsActivity.Tags.fromSearch());
    }

    @Override public void goToPhysician(String id) {
        // Logged as a predictive search under the "rg.fad" tag, using whatever text is in the
        // field when the physician row is chosen.
        GeneralSearchAnalytics.reportSearchAction("rg.fad", GeneralSearchAnalytics.SearchType.PREDICTIVE,
                binding.toolbar.inputField.getText().toString(), GeneralSearchAnalytics.SearchContent.GENERAL);
        // Latitude and longitude may still be null if no location has been received.
        FindDoctorNavigator.toSearchProviderListFragment(getActivity(),
                DoctorsListFragment.getInstance(id, latitude, longitude));
    }

    @Override
    public void goToConsultation(String id, String name) {
        AskMdConsultationActivity.start(getContext(), id, name);
    }

    //---------------------------------     Historical Search
    // ------------------------------------

    @Override public void showRecentSearches(List<SuggestionHistoryItem>suggestions) {
        // Must run before the ItemTouchHelper is built so that swipeHandler is non-null.
        initListener();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The removal callback lets the presenter delete the item and, when the adapter reports it
        // is now empty, swaps the list for the empty-history view.
        historyAdapter = new SuggestionsHistoryAdapter(getContext(), suggestions, listener, (suggestion, empty)->{
            getPresenter().removeHistoryItem(suggestion);
            if(empty){
                showEmptyHistoryView();
            }
            return null;
        });
        ItemTouchHelper itemTouchHelper;
        itemTouchHelper = new ItemTouchHelper(swipeHandler);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(historyAdapter);
    }

    private void initListener() {
        if (swipeHandler == null) {
            swipeHandler = new SwipeToDeleteCallback(getContext()) {
                @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    // Passes the holder's current adapter position to the adapter, which then
                    // calls the removal callback set up in showRecentSearches.
                    historyAdapter.removeItemAt(viewHolder.getAdapterPosition());
                }

                @Override public boolean isNotSwipeable(RecyclerView.ViewHolder viewHolder) {
                    // Only historical item rows can be swiped; every other holder type is
                    // excluded.
                    return !(viewHolder instanceof SearchSuggestionHistoricalItemHolder);
                }
            };
        }
    }

    /**
     * Handles taps on history rows: a header row asks to clear everything, while a normal row
     * opens the saved item's details.
     */
    private final ItemClickListener<SuggestionHistoryItem> listener = new ItemClickListener<SuggestionHistoryItem>() {
        @Override public void onClick(SuggestionHistoryItem item) {
            if(item.isHeader())
                showLeaveDialog();
            else if(item.getHistory()!= null){
                // Opens with false, whereas live suggestions open with true; items without saved
                // history do nothing.
                getPresenter().openDetails(item.getHistory().getItem(), false);
            }
        }
    };

    private void showLeaveDialog() {
        // The confirm button runs okClickListener and the cancel button only closes the dialog.
        DialogTool.showConfirmationDialog(getContext(), getString(R.string.history_clear_all_alert_title),
                getString(R.string.history_clear_all_alert_message), true, Gravity.CENTER,
                getString(R.string.clear_recent_searches), getString(R.string.btn_cancel), okClickListener, cancelClickListener);
    }

    @Override
    public void onSearchResultItemClicked(Suggestions suggestions) {
        // The keyboard is hidden before navigating so it does not stay open over the next screen.
        ViewCoreUtils.hideSoftKeyboard(getActivity(), binding.toolbar.inputField);
        getPresenter().openDetails(suggestions, true);
        GeneralSearchAnalytics.reportSearchAction(GeneralSearchAnalytics.SearchType.PREDICTIVE, suggestions.getText(),
                GeneralSearchAnalytics.SearchContent.GENERAL);
    }

    @Override
    public void goToSearchResults(String text, SearchType type) {
        ViewCoreUtils.hideSoftKeyboard(getActivity(), binding.toolbar.inputField);
        // Pushes the results fragment onto the navigation stack under the home root destination.
        NavigationControllerKt.getNavigationController(this).goToNextFragment(SearchResultsActivity.makeInstance(text, type), true, true, RootDestination.HOME);
    }

    private final DialogInterface.OnClickListener okClickListener = (dialog, which) -> {
        // Passing null instead of a single item is what the clear-all confirmation sends to the
        // presenter.
        getPresenter().removeHistoryItem(null);
        dialog.dismiss();
    };

    private final DialogInterface.OnClickListener cancelClickListener = (dialog, which) -> {
        dialog.dismiss();
    };


    private void checkLocationPermission() {
        // Nothing happens without location permission, so the coordinates stay null.
        if (PermissionsUtil.checkPermissions(getActivity(), PermissionsUtil.PermissionValue.LOCATION) == PermissionsUtil.PermissionState.GRANTED) {
            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getBaseActivity());
            // The listener is tied to the activity, so the result is only delivered while that
            // activity is active.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            });
        }
    }

    //----------------------------------------    Setup   ----------------------------------------------

    private void setUpToolbar() {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
        NavigationControllerKt.getNavigationController(this).setupUpToolbar(binding.toolbar.toolbar, R.drawable.ic_tofu_left);

        binding.toolbar.inputField.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every character change with trimmed text, so typing "  flu " queries
                // "flu" together with the current coordinates, which may be null.
                getPresenter().searchForResults(charSequence.toString().trim(), latitude, longitude);
                // Uses the untrimmed length, so text made only of spaces still shows the clear
                // button even though an empty query is sent.
                binding.toolbar.ivClearBtn.setVisibility(charSequence.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override public void afterTextChanged(Editable editable) {
            }
        });
        binding.toolbar.inputField.setOnEditorActionListener(this);
        binding.toolbar.ivClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Setting empty text triggers onTextChanged, which sends an empty query and hides
                // the clear button.
                binding.toolbar.inputField.setText("");
            }
        });
    }

    private void setUpRecycleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Asks for history again once the list has its layout manager.
        getPresenter().displayHistoricalSearchesRemotely();
    }


    @Override public void goToDeepLink(String uri){
        NavigatorCoreUtil.toDeepLink(getContext(), uri);
    }

    @Override public void showEmptyHistoryView() {
        // Only the list and the no-history label change; the no-results label keeps its current
        // visibility.
        binding.recyclerView.setVisibility(View.GONE);
        binding.noHistory.setVisibility(View.VISIBLE);
    }

}
