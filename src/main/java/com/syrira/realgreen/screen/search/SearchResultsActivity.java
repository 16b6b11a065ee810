/*
 * Runs a search for a term and shows the results as tabs in a ViewPager, one tab per result type.
 * makeInstance stores the term and requested type in the arguments, onCreate reads them and builds
 * the presenter, and onActivityCreated sets up the toolbar and starts the search. When location
 * permission is granted it first tries the last known location, so latitude and longitude are
 * shared between that lookup, the search call and later place lookups. The presenter answers
 * through SearchResultsMvpView; showTabs builds the pager, with this fragment acting as the topic,
 * place and navigation link listener.
 */
package com.syrira.realgreen.screen.search;

import static com.syrira.realgreen.core.navigation.NavigationControllerKt.getNavigationController;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brisavio.models.content.MapPlace;
import com.brisavio.models.content.SearchNavigation;
import com.brisavio.models.content.Topic;
import com.brisavio.models.search.SearchType;
import com.brisavio.realgreen.askmd.presentation.search.ui.DefaultAskMdSearchListener;
import com.brisavio.remote.responses.Search;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.syrira.realgreen.R;
import com.syrira.realgreen.adapter.search.SearchResultPagerAdapter;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.content.place.PlaceDetailsFragment;
import com.syrira.realgreen.core.content.place.PlacesAdapter;
import com.syrira.realgreen.core.repository.places.PlaceDetailsDataRepository;
import com.syrira.realgreen.core.searchnavigation.SearchNavigationAdapter;
import com.syrira.realgreen.core.type.SearchResultType;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.NetworkUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.permission.PermissionsUtil;
import com.syrira.realgreen.databinding.ActivitySearchResultsBinding;
import com.syrira.realgreen.presenter.search.SearchResultsPresenter;
import com.syrira.realgreen.search.repository.SearchDataRepository;
import com.syrira.realgreen.topics.details.TopicDetailsActivity;
import com.syrira.realgreen.topics.list.TopicsPresenter;
import com.syrira.realgreen.topics.list.adapter.TopicsAdapter;
import com.syrira.realgreen.topics.list.repository.TopicsDataRepository;
import com.syrira.realgreen.topics.util.TopicNavigator;
import com.syrira.realgreen.topics.util.TopicsAnalytics;

import java.util.List;

public class SearchResultsActivity extends BaseFragment<SearchResultsPresenter, SearchResultsMvpView>
    implements SearchResultsMvpView, TopicsAdapter.OnTopicClickListener,
    PlacesAdapter.OnPlaceClickListener, SearchNavigationAdapter.OnNavigationLinkClickListener {

  /**
   * Bundle keys written by makeInstance and read back in onCreate.
   */
  private static final String EXTRA_SEARCH_TERM = "EXTRA_SEARCH_TERM";
  private static final String EXTRA_SEARCH_TYPE = "EXTRA_SEARCH_TYPE";

  private String searchTerm;

  /**
   * Boxed so that null means no known location; they stay null without permission or without a
   * last fix, and are passed to the presenter as they are.
   */
  private Double latitude = null;
  private Double longitude = null;

  private SearchType searchType;

  private ActivitySearchResultsBinding binding;

  private FusedLocationProviderClient fusedLocationClient;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    binding = DataBindingUtil.inflate(inflater, R.layout.activity_search_results, container, false);

    return binding.getRoot();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Requires the arguments set by makeInstance; the search type may be null if none was stored.
    searchTerm = getArguments().getString(EXTRA_SEARCH_TERM);
    searchType = (SearchType) getArguments().getSerializable(EXTRA_SEARCH_TYPE);
    // The presenter is set before super.onCreate runs, so it is already in place during the base
    // class's onCreate.
    setPresenter(new SearchResultsPresenter(new SearchDataRepository(), new TopicsDataRepository(),
        new TopicsPresenter(new TopicsDataRepository(), true),
        new PlaceDetailsDataRepository(getString(R.string.google_maps_key))));
    super.onCreate(savedInstanceState);

    // Kept for checkLocationPermission, which reads the last known location from it.
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(getBaseActivity());

    AnalyticsCore.pageView("Search Results")
        .siteSectionAndContentType("Timeline");
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getNavigationController(this).showBottomMenu();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initToolbar(searchTerm);
    // Starts the search; every path through checkLocationPermission ends in exactly one
    // presenter.search call.
    checkLocationPermission();
  }

  @Override
  public void onClick(Topic topic, int position) {
    // Opens topic details tagged as coming from search.
    TopicDetailsActivity fragment = TopicNavigator
        .generateTopicDetailFragment(topic, position, TopicDetailsActivity.Tags.fromSearch());
    NavigatorCoreUtil.displayFragment(getBaseActivity(), fragment, null);
  }

  @Override
  public void onFollowClick(Topic topic) {
    // Passes the current network state along with the topic to the presenter.
    getPresenter().followTopic(topic, NetworkUtil.isNetworkAvailable(getContext()));
  }

  @Override
  public void removeItemFromList(Topic topic) {
  }

  @Override
  public void showTabs(List<SearchType> searchTypes, Search search) {
    setCleanSearchButton();
    binding.tabLayout.setVisibility(View.VISIBLE);
    // Defaults to the first tab when no result type matches the requested searchType; if several
    // match, the last one wins. Example: types ARTICLE, TOPIC, PLACE with a PLACE request give
    // position 2.
    int position = 0;
    List<SearchResultType> searchResultTypeList = SearchResultType.Companion.values(searchTypes);
    for (int index = 0; index < searchResultTypeList.size(); index++) {
      final SearchResultType searchResultType = searchResultTypeList.get(index);
      if (searchResultType.getSearchType() == searchType) {
        position = index;
      }
      binding.tabLayout.addTab(binding.tabLayout.newTab().setText(searchResultType.getTabTitleId())
          .setTag(searchResultType));
    }

    // The pager receives this fragment three times, as the topic, place and navigation listener,
    // and receives the coordinates as they are at this moment, which may be null.
    binding.viewPager.setAdapter(
        new SearchResultPagerAdapter(getChildFragmentManager(),
            getContext(), SearchResultType.Companion.values(searchTypes), search,
            this, this,
            this, new DefaultAskMdSearchListener(getContext(), searchTerm),
            latitude, longitude, searchTerm));

    binding.tabLayout.setupWithViewPager(binding.viewPager);
    // Selection runs after linking, so the index refers to the tabs as they stand once the pager
    // is attached; both the loop and the pager are built from
    // SearchResultType.Companion.values(searchTypes) in the same order.
    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
  }

  @Override
  public void showLoader() {
    binding.progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoader() {
    binding.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showNoResultsPlaceholder() {
    setCleanSearchButton();
    showNoResultError();
  }

  @Override
  public void showMessage(Topic topic) {
    // Picks the start or stop following text from the topic's following flag and puts the title
    // into it.
    SnackbarMessageExtensionsKt.showMessage(this,
        getString(topic.getFollowing() ? R.string.start_following : R.string.stop_following,
            topic.getTitle()));
  }

  @Override
  public void reportFollowTopic(boolean isFollow, String topicId, String topicTitle) {
    // The page name sent to analytics is fixed; the third parameter is passed on as the title.
    TopicsAnalytics.reportFollowTopic(isFollow, topicId, "Detail Page", topicTitle);
  }

  @Override
  public void showTooShortTermSearchMessage() {
    showNoResultError(getString(R.string.search_term), getString(R.string.enter_at_least));
  }

  @Override
  public void initLocationForPlaces() {
    // Uses the coordinates stored by checkLocationPermission, which may still be null.
    getPresenter().callGooglePlaces(searchTerm, latitude, longitude);
  }

  private void initToolbar(String searchTerm) {
    getNavigationController(this).setupUpToolbar(binding.toolbar, R.drawable.ic_tofu_left);
    binding.toolbarTextView.setText(searchTerm);
    // A click anywhere on the toolbar goes back to the previous screen.
    binding.toolbar
        .setOnClickListener(view -> getNavigationController(this).popBack());
  }

  private void setCleanSearchButton() {
    binding.toolbar.inflateMenu(R.menu.menu_clean);
    // The clean item goes back to the previous screen; any other item returns false and is not
    // handled here.
    binding.toolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.menu_item_clean) {
        getNavigationController(this).popBack();
        return true;
      }
      return false;
    });
  }

  /**
   * The only place shown that sets the arguments onCreate reads.
   */
  public static Fragment makeInstance(final String searchTerm, final SearchType searchType) {
    final Fragment searchResultsActivity = new SearchResultsActivity();
    final Bundle bundle = new Bundle();
    bundle.putString(EXTRA_SEARCH_TERM, searchTerm);
    bundle.putSerializable(EXTRA_SEARCH_TYPE, searchType);
    searchResultsActivity.setArguments(bundle);
    return searchResultsActivity;
  }

  @Override
  public void onPlaceClick(MapPlace mapPlaceItem) {
    getNavigationController(this)
        .goToNextFragment(PlaceDetailsFragment.getInstance(mapPlaceItem));
  }

  private void checkLocationPermission() {
    // Permission is checked against the host activity; without it the search runs with null
    // coordinates.
    if (PermissionsUtil.checkPermissions(getBaseActivity(), PermissionsUtil.PermissionValue.LOCATION)
        == PermissionsUtil.PermissionState.GRANTED) {
      fusedLocationClient.getLastLocation()
          .addOnSuccessListener(getBaseActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

              // A null location, meaning no last fix, leaves the coordinates as they were.
              if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
              }
              getPresenter().search(searchTerm, latitude, longitude);
            }
          })
          .addOnFailureListener(getBaseActivity(),
              e -> getPresenter().search(searchTerm, latitude, longitude));
    } else {
      getPresenter().search(searchTerm, latitude, longitude);
    }
  }

  @Override
  public void onLinkClick(SearchNavigation searchNavigation) {
    // Navigation results open their URL as a deep link.
    NavigatorCoreUtil.toDeepLink(getBaseActivity(), searchNavigation.getUrl());
  }
}
