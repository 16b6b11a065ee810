/*
 * Shows one tab of search results in a RecyclerView, with the list type chosen by
 * searchResultType. The caller fills items, type and click listeners through the chained setters
 * before the view is created. onCreateView then picks a layout manager and decoration and builds
 * the adapter through getProperAdapter. For PLACE that adapter is built only once location
 * permission is granted; until then a permission panel is shown. The impression tracker is made in
 * the constructor, observes the view lifecycle and is handed to ContentAdapter, whose players
 * onDestroy releases.
 */
package com.syrira.realgreen.screen.search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.content.MapPlace;
import com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchResultAdapter;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.adapter.RecyclerViewAdapterExtentionKt;
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.content.adapter.ContentAdapter;
import com.syrira.realgreen.core.content.place.PlacesAdapter;
import com.syrira.realgreen.core.searchnavigation.SearchNavigationAdapter;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.type.SearchResultType;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTrackerImpl;
import com.syrira.realgreen.core.util.permission.PermissionsUtil;
import com.syrira.realgreen.core.view.ItemOffsetDecoration;
import com.syrira.realgreen.databinding.FragmentRecycleViewGeneralBinding;
import com.syrira.realgreen.topics.list.adapter.TopicsAdapter;

import java.util.List;

public class SearchResultFragment extends BaseFragment {

  /**
   * Request code for the location permission request, matched in onRequestPermissionsResult so
   * results for other codes go on to super.
   */
  private static final int REQUEST_LOCATION_PERMISSIONS = 800;

  /**
   * Raw list whose element type depends on searchResultType; getProperAdapter casts it unchecked,
   * so a wrong element type shows up only when the adapter reads an item.
   */
  private List<?> itemList;
  /**
   * Read only by the PLACE adapter; other types use itemList instead.
   */
  private List<MapPlace> mapPlaceList;
  private SearchResultType searchResultType;
  private SearchNavigationAdapter.OnNavigationLinkClickListener navigationClickListener;
  private TopicsAdapter.OnTopicClickListener topicClickListener;
  private PlacesAdapter.OnPlaceClickListener placesClickListener;
  private AskMdSearchResultAdapter.AskMdSearchListener consultationsClickListener;

  /**
   * Stays null until the list is shown, and stays null for types getProperAdapter has no case for,
   * so getAdapter can return null.
   */
  private RecyclerView.Adapter adapter;

  private FragmentRecycleViewGeneralBinding binding;

  private ImpressionTracker impressionTracker;

  public SearchResultFragment() {
    impressionTracker = ImpressionTrackerImpl.createContentInstance();
  }

  /**
   * Each setter returns this for chaining and must be called before onCreateView, because the
   * values are read only while the view and adapter are built.
   */
  public SearchResultFragment setItemList(List<?> itemList) {
    this.itemList = itemList;
    return this;
  }

  public SearchResultFragment setSearchResultType(SearchResultType searchResultType) {
    this.searchResultType = searchResultType;
    return this;
  }

  public SearchResultFragment setNavigationClickListener(
      SearchNavigationAdapter.OnNavigationLinkClickListener navigationClickListener) {
    this.navigationClickListener = navigationClickListener;
    return this;
  }

  public SearchResultFragment setTopicClickListener(
      TopicsAdapter.OnTopicClickListener topicClickListener) {
    this.topicClickListener = topicClickListener;
    return this;
  }

  public SearchResultFragment setMapPlaceItemList(List<MapPlace> mapPlaceItemList) {
    this.mapPlaceList = mapPlaceItemList;
    return this;
  }

  public SearchResultFragment setPlacesClickListener(
      PlacesAdapter.OnPlaceClickListener placesClickListener) {
    this.placesClickListener = placesClickListener;
    return this;
  }

  public SearchResultFragment setConsultationsClickListener(
      AskMdSearchResultAdapter.AskMdSearchListener consultationsClickListener) {
    this.consultationsClickListener = consultationsClickListener;
    return this;
  }

  public SearchResultType getSearchResultType() {
    return searchResultType;
  }

  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view_general, container,
        false);
    // TOPIC results use a two-column grid; every other type uses a single-column list.
    binding.recyclerView.setLayoutManager(
        searchResultType == SearchResultType.TOPIC ? new GridLayoutManager(getContext(), 2)
            : new LinearLayoutManager(getContext()));

    // CONSULTATION gets dividers, TOPIC gets card margins, DOCTOR gets no decoration, and any
    // other type gets offsets of the activity vertical margin.
    if (SearchResultType.CONSULTATION == searchResultType) {
      binding.recyclerView.addItemDecoration(
          new DividerItemDecoration(container.getContext()));
    } else if (SearchResultType.TOPIC == searchResultType) {
      binding.recyclerView.addItemDecoration(
          new ItemOffsetDecoration(getContext(), R.dimen.card_margins));
    } else if (SearchResultType.DOCTOR != searchResultType) {
      binding.recyclerView.addItemDecoration(
          new ItemOffsetDecoration(getContext(), true, R.dimen.activity_vertical_margin));
    }

    checkPermissionsAndSetUI();

    // Observes the view lifecycle rather than the fragment's, so impression tracking follows each
    // view recreation.
    getViewLifecycleOwner().getLifecycle().addObserver(impressionTracker);

    return binding.getRoot();
  }

  private void checkPermissionsAndSetUI() {
    // Only the PLACE tab is gated; any other type, or PLACE with permission already GRANTED, goes
    // straight to the else branch and shows results.
    if (SearchResultType.PLACE == searchResultType
        && PermissionsUtil.checkPermissions(this, PermissionsUtil.PermissionValue.LOCATION)
        != PermissionsUtil.PermissionState.GRANTED) {

      binding.resultLayout.setVisibility(View.GONE);
      binding.permissionLayout.setVisibility(View.VISIBLE);
      binding.enableButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The enable button asks for permission again instead of building the list; the list is
          // built once the request result arrives.
          checkStateForLocation();
        }
      });
    } else {
      binding.resultLayout.setVisibility(View.VISIBLE);
      binding.permissionLayout.setVisibility(View.GONE);
      adapter = getProperAdapter(searchResultType);
      binding.recyclerView.setAdapter(adapter);
    }
  }

  private void checkStateForLocation() {
    // States without a case here, such as GRANTED, do nothing.
    switch (PermissionsUtil.checkPermissions(this, PermissionsUtil.PermissionValue.LOCATION)) {

      case PREVIOUSLY_DENIED:
      case MAY_BE_ASKED:
        requestPermissions(PermissionsUtil.PermissionValue.LOCATION.getPermissionNames(),
            REQUEST_LOCATION_PERMISSIONS);
        break;

      // Here the request is not made again; the user is offered the app settings page instead.
      case PERMANENTLY_DISABLED:
        showPermissionsSettingsDialog();
        break;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
      // Builds and shows the list for this request code, replacing the permission panel.
      adapter = getProperAdapter(searchResultType);
      binding.recyclerView.setAdapter(adapter);
      binding.resultLayout.setVisibility(View.VISIBLE);
      binding.permissionLayout.setVisibility(View.GONE);
    } else {
      // Request codes other than the location one are handled by the base class.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  private void showPermissionsSettingsDialog() {
    DialogTool.showConfirmationDialog(requireContext(),
        getString(R.string.location_permission_title),
        getString(R.string.location_permission_message),
        getString(R.string.btn_open_settings), getString(R.string.btn_cancel),
        (dialog, which) -> {
          PermissionsUtil.openPermissionsSettingsPage(requireContext());
          dialog.dismiss();
        },
        (dialog, which) -> dialog.dismiss()
    );
  }

  private RecyclerView.Adapter getProperAdapter(SearchResultType searchResultType) {
    RecyclerView.Adapter adapter;
    // A recreated fragment has no type, and switching on a null enum throws
    // NullPointerException, so it gets no adapter.
    if (searchResultType == null) {
      return null;
    }
    switch (searchResultType) {
      case SHORTCUT:
        adapter = new SearchNavigationAdapter((List) itemList,
            navigationClickListener);
        break;
      case ARTICLE:
      case SLIDESHOW:
      case VIDEO:
        // ARTICLE, SLIDESHOW and VIDEO share ContentAdapter, which also gets the impression
        // tracker so item views can report impressions.
        adapter = new ContentAdapter(getActivity(), (List) itemList, impressionTracker);
        break;
      case TOPIC:
        adapter = new TopicsAdapter(topicClickListener, (List) itemList);
        break;
      case PLACE:
        // PLACE reads mapPlaceList, not itemList.
        adapter = new PlacesAdapter(mapPlaceList, placesClickListener);
        break;
      case CONSULTATION:
        adapter = new AskMdSearchResultAdapter(new AskMdSearchResultAdapter.Data((List) itemList),
            consultationsClickListener);
        break;
      default:
        // DOCTOR and any type without a case get null, so the RecyclerView is left with no
        // adapter.
        adapter = null;
    }
    return adapter;
  }

  @Override
  public void onDestroy() {
    // Only ContentAdapter holds players, and they are released through the recycler view before
    // the fragment goes.
    if (adapter instanceof ContentAdapter) {
      RecyclerViewAdapterExtentionKt
          .releasePlayers(adapter, binding.recyclerView);
    }
    super.onDestroy();
  }
}
