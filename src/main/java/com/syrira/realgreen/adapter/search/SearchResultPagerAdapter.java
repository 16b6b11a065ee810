/*
 * Builds one tab per search result type from a single search response, with titles taken from each
 * type's string resource. Fragments are created on first request in getItem and cached in an array
 * indexed by tab position. The doctor tab gets a filter fragment built from the search term, extra
 * info, doctor list and coordinates. Every other type gets a SearchResultFragment given the
 * matching list, plus a click listener for places, topics, shortcuts and consultations. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed.
 */
package com.syrira.realgreen.adapter.search;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchResultAdapter;
import com.brisavio.remote.responses.Search;
import com.syrira.realgreen.core.content.place.PlacesAdapter;
import com.syrira.realgreen.core.searchnavigation.SearchNavigationAdapter;
import com.syrira.realgreen.core.type.SearchResultType;
import com.syrira.realgreen.screen.search.SearchResultFragment;
import com.syrira.realgreen.screen.search.doctorsfilter.DoctorFilterFragment;
import com.syrira.realgreen.topics.list.adapter.TopicsAdapter;

import java.util.List;

public class SearchResultPagerAdapter extends FragmentPagerAdapter {

    private List<SearchResultType> searchResultTypes;
    /**
     * One slot per tab, sized from the type list at construction and filled lazily.
     */
    private Fragment[] resultFragments;
    private Search searchData;
    private TopicsAdapter.OnTopicClickListener topicClickListener;
    private PlacesAdapter.OnPlaceClickListener placeClickListener;
    private SearchNavigationAdapter.OnNavigationLinkClickListener navigationLinkClickListener;
    private AskMdSearchResultAdapter.AskMdSearchListener consultationsClickListener;
    /**
     * Boxed so a missing location can be passed through as null to the doctor fragment.
     */
    private Double latitude;
    private Double longitude;
    private String searchTerm;

    private Context context;

    public SearchResultPagerAdapter(FragmentManager fm, Context context,
                                    List<SearchResultType> searchResultTypes,
                                    Search searchData,
                                    TopicsAdapter.OnTopicClickListener topicClickListener,
                                    PlacesAdapter.OnPlaceClickListener placeClickListener,
                                    SearchNavigationAdapter.OnNavigationLinkClickListener navigationLinkClickListener,
                                    AskMdSearchResultAdapter.AskMdSearchListener consultationsListener,
                                    Double lat, Double lng, String searchQuery) {
        // Only the fragment of the currently shown tab is moved to the resumed state; the others
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.searchResultTypes = searchResultTypes;
        this.searchData = searchData;
        this.resultFragments = new Fragment[searchResultTypes.size()];
        this.topicClickListener = topicClickListener;
        this.navigationLinkClickListener = navigationLinkClickListener;
        this.placeClickListener = placeClickListener;
        this.consultationsClickListener = consultationsListener;
        this.context = context;
        this.latitude = lat;
        this.longitude = lng;
        this.searchTerm = searchQuery;
    }

    @Override
    public int getCount() {
        return searchResultTypes.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(searchResultTypes.get(position).getTabTitleId());
    }

    @Override
    public Fragment getItem(int position) {
        // Repeated calls for the same position return the cached instance instead of building a
        // new fragment.
        if (resultFragments[position] == null) {
            SearchResultType type = searchResultTypes.get(position);
            resultFragments[position] = createProperFragment(type);
        }

        return resultFragments[position];
    }

    private Fragment createProperFragment(SearchResultType type) {
        // DOCTOR is handled before the switch because it uses a different fragment class with its
        // own factory.
        if (type == SearchResultType.DOCTOR) {
            return DoctorFilterFragment.Companion.getInstance(this.searchTerm, searchData.getAdditionalInfo(),
                    searchData.getDoctors(), this.latitude, this.longitude);
        }

        SearchResultFragment searchResultFragment = new SearchResultFragment();
        switch (type) {
            case ARTICLE:
                searchResultFragment.setItemList(searchData.getArticles());
                break;
            case VIDEO:
                searchResultFragment.setItemList(searchData.getVideos());
                break;
            case SLIDESHOW:
                searchResultFragment.setItemList(searchData.getSlideshows());
                break;
            case PLACE:
                // Places go through the map-place setter rather than setItemList, and the listener
                // is chained onto the returned fragment.
                searchResultFragment.setMapPlaceItemList(searchData.getMapPlaces())
                        .setPlacesClickListener(placeClickListener);
                break;
            case TOPIC:
                searchResultFragment.setItemList(searchData.getTopics())
                        .setTopicClickListener(topicClickListener);
                break;
            case SHORTCUT:
                searchResultFragment.setItemList(searchData.getShortcuts())
                        .setNavigationClickListener(navigationLinkClickListener);
                break;
            case CONSULTATION:
                searchResultFragment.setItemList(searchData.getConsultations())
                        .setConsultationsClickListener(consultationsClickListener);
                break;
            default:
                // Types not listed above get an empty fragment with no item list; only its type is
                // set below.
                searchResultFragment = new SearchResultFragment();
                break;
        }

        // Every non-doctor fragment receives its type, including the empty default one.
        searchResultFragment.setSearchResultType(type);
        return searchResultFragment;
    }
}
