/*
 * Runs a content search, works out which result tabs to show, and can add nearby map places from a
 * place search whose radius widens when results are few. search() stores the response in
 * searchData and derives availableSearchTypes from its non-empty lists. If any returned place asks
 * for a Google search, the view is asked to set up location, and callGooglePlaces() then fills
 * searchData's map places. Otherwise the tabs are shown at once. callGooglePlaces() reads
 * searchData, availableSearchTypes and radiusFactor, so a successful search() must come first.
 * Each path ends in loadMapPlaces(), which resets the radius and shows the tabs.
 */
package com.syrira.realgreen.presenter.search;

import com.brisavio.models.content.Content;
import com.brisavio.models.content.MapPlace;
import com.brisavio.models.content.MapPlaceResult;
import com.brisavio.models.content.Place;
import com.brisavio.models.content.Topic;
import com.brisavio.models.search.SearchType;
import com.brisavio.remote.responses.Search;
import com.google.common.base.Strings;
import com.syrira.realgreen.core.content.place.PlaceDetailsFragment;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.repository.places.PlaceDetailsRepository;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.screen.search.SearchResultsMvpView;
import com.syrira.realgreen.search.repository.SearchRepository;
import com.syrira.realgreen.topics.base.TopicBaseRepository;
import com.syrira.realgreen.topics.list.TopicsPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchResultsPresenter extends BasePresenter<SearchResultsMvpView> {
    private final String TAG = getClass().getSimpleName();
    /**
     * Base radius passed to the place search, multiplied by radiusFactor: 40233 on the first
     * request and 80466 on the retry.
     */
    private static final int RADIUS = 40233;
    /**
     * Runs from 1 to MAX_STEP during one chain of callGooglePlaces calls, and loadMapPlaces sets
     * it back to 1.
     */
    private int radiusFactor = 1;
    /**
     * With a value of 2, one callGooglePlaces chain makes at most two place requests.
     */
    private static final int MAX_STEP = 2;
    /**
     * A place response with fewer results than this triggers a retry or is discarded; it is never
     * partly used.
     */
    private static final int MIN_RESULT_COUNT = 3;
    /**
     * Holds the latest search response; callGooglePlaces appends map places to it and showTabs
     * receives it.
     */
    private Search searchData;

    private SearchRepository repository;
    private PlaceDetailsRepository placeDetailsRepository;
    private TopicBaseRepository topicRepository;
    private TopicsPresenter topicsPresenter;
    private List<SearchType> availableSearchTypes;

    public SearchResultsPresenter(SearchRepository repository, TopicBaseRepository topicRepository,
                                  TopicsPresenter topicsPresenter, PlaceDetailsRepository placeDetailsRepository) {
        this.repository = repository;
        this.topicRepository = topicRepository;
        this.topicsPresenter = topicsPresenter;
        this.placeDetailsRepository = placeDetailsRepository;
    }

    @Override
    public void attachView(SearchResultsMvpView mvpView) {
        super.attachView(mvpView);
        // The topics presenter shares this view so it can handle follow actions on topic results.
        topicsPresenter.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        topicsPresenter.detachFollowTopicView();
    }

    public void search(final String searchTerm, final Double latitude, final Double longitude) {
        // A null, empty or one-character term shows a message and sends no request. For example
        // "a" is rejected and "ab" is searched.
        if (Strings.isNullOrEmpty(searchTerm) || searchTerm.length() < 2) {
            mvpView.showTooShortTermSearchMessage();
        } else {
            mvpView.showLoader();

            addDisposable(
                    repository.searchResultsRemotely(searchTerm, latitude, longitude)
                            .map(new Function<Search, List<SearchType>>() {
                                @Override
                                public List<SearchType> apply(Search search) throws Exception {
                                    // Because map sits before subscribeOn, this runs on
                                    // subscribeScheduler. It also saves topics to the database as
                                    // a side effect of getAvailableSearchTypes.
                                    searchData = search;
                                    return getAvailableSearchTypes(search);
                                }
                            })
                            .subscribeOn(subscribeScheduler)
                            .observeOn(observeScheduler)
                            .subscribe(new Consumer<List<SearchType>>() {
                                           @Override
                                           public void accept(List<SearchType> availableSearchTypes) throws Exception {
                                               mvpView.hideLoader();
                                               // With no results the placeholder is shown and the
                                               // availableSearchTypes field keeps its previous
                                               // value.
                                               if (availableSearchTypes.isEmpty()) {
                                                   mvpView.showNoResultsPlaceholder();
                                               } else {
                                                   SearchResultsPresenter.this.availableSearchTypes = availableSearchTypes;
                                                   // When no place asks for a Google search, the PLACE
                                                   // tab is dropped. When one does, PLACE stays only if
                                                   // the response already had map places; it can also
                                                   // be added later by loadMapPlaces(true).
                                                   boolean shouldSearchPlace = shouldSearchPlaces();
                                                   if (!shouldSearchPlace) {
                                                       availableSearchTypes.remove(SearchType.PLACE);
                                                   }
                                                   getPlacesData(shouldSearchPlace);
                                               }
                                           }
                                       }
                                    , new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            L.e(TAG, throwable.getMessage(), throwable);
                                            mvpView.hideLoader();
                                            // Connection errors are only logged, leaving the
                                            // screen without results and without an error. Every
                                            // other error shows the server error.
                                            if (isConnectionError(throwable)) {
                                                L.i(SearchResultsPresenter.class.getName(), "Client is offline");
                                            } else {
                                                mvpView.showServerError();
                                            }
                                        }
                                    }
                            )
            );

        }
    }

    public void followTopic(final Topic topic, boolean focus) {
        // Only a true focus leads to a follow call; false does nothing.
        if (focus) topicsPresenter.follow(topic, focus);
    }

    /**
     * Returns true as soon as one place has doGoogleSearch set, and false for an empty list. It
     * reads searchData, so it needs a completed search.
     */
    private boolean shouldSearchPlaces() {
        if (!searchData.getPlaces().isEmpty()) {
            for (Place place : searchData.getPlaces())
                if (place.getDoGoogleSearch()) {
                    return true;
                }
        }
        return false;
    }

    /**
     * The order of these checks sets the tab order: article, video, slideshow, place, topic,
     * doctor, shortcut, consultation. The topics are written to the database on every call,
     * including the later call from loadMapPlaces(true).
     */
    private List<SearchType> getAvailableSearchTypes(Search searchTerm) {
        List<SearchType> types = new ArrayList<>();
        if (!searchTerm.getArticles().isEmpty())
            types.add(SearchType.ARTICLE);
        if (!searchTerm.getVideos().isEmpty())
            types.add(SearchType.VIDEO);
        if (!searchTerm.getSlideshows().isEmpty())
            types.add(SearchType.SLIDESHOW);
        if (!searchTerm.getMapPlaces().isEmpty())
            types.add(SearchType.PLACE);
        if (!searchTerm.getTopics().isEmpty()) {
            types.add(SearchType.TOPIC);
            topicRepository.saveContentInDatabase(convertToContentList(searchTerm.getTopics()));
        }
        if (!searchTerm.getDoctors().isEmpty())
            types.add(SearchType.DOCTOR);
        if (!searchTerm.getShortcuts().isEmpty())
            types.add(SearchType.SHORTCUT);
        if (!searchTerm.getConsultations().isEmpty())
            types.add(SearchType.CONSULTATION);

        return types;
    }

    private List<Content> convertToContentList(List<Topic> topicList) {
        // Copies the topics into a new list typed as Content, which compiles only because Topic is
        // a Content.
        return new ArrayList<Content>(topicList);
    }

    /**
     * true defers the tabs until callGooglePlaces finishes, and false shows them immediately.
     */
    private void getPlacesData(boolean shouldSearchPlace) {
        if (shouldSearchPlace) {
            mvpView.initLocationForPlaces();
        } else {
            showSearchResultsData(availableSearchTypes);
        }
    }

    private void showSearchResultsData(List<SearchType> availableSearchTypes) {
        mvpView.hideErrorContainer();
        mvpView.showTabs(availableSearchTypes, this.searchData);
    }

    public void callGooglePlaces(final String searchTerm, final Double latitude, final Double longitude) {
        // Without both coordinates no request is made, and the current tabs are shown as they are.
        if (latitude != null && longitude != null) {
            mvpView.showLoader();
            addDisposable(
            placeDetailsRepository.getPlaceSearch(searchTerm, String.valueOf(latitude + "," + longitude), null, RADIUS * radiusFactor)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(
                            new Consumer<MapPlaceResult>() {
                                @Override
                                public void accept(MapPlaceResult mapPlaceResult) throws Exception {
                                    List<MapPlace> places = mapPlaceResult.getResults();
                                    // With three or more results, each place gets a photo URL and
                                    // a distance from the given point before being appended to
                                    // searchData's map places.
                                    if (places.size() >= MIN_RESULT_COUNT) {
                                        for (MapPlace place : places) {
                                            place.setGooglePhotoUrl(placeDetailsRepository.getGoogleImageUrl(place.getIcon()));
                                            place.setDistance(PlaceDetailsFragment.Companion.getLocationDistance(latitude, longitude,
                                                    place.getGeometry().getLocation().getLatitude(), place.getGeometry().getLocation().getLongitude()));
                                            searchData.getMapPlaces().add(place);
                                        }
                                        mvpView.hideLoader();
                                        // true recomputes the tab list from searchData, so the
                                        // newly added map places bring in the PLACE tab.
                                        loadMapPlaces(true);
                                    } else if (radiusFactor < MAX_STEP) {
                                        // Too few places found: widen the search radius and retry
                                        radiusFactor++;
                                        // The retry runs with radiusFactor 2. A second short
                                        // response then falls to the else branch, since 2 <
                                        // MAX_STEP is false.
                                        mvpView.hideLoader();
                                        callGooglePlaces(searchTerm, latitude, longitude);
                                    } else {
                                        mvpView.hideLoader();
                                        // The short result is discarded; no places are added and
                                        // the existing tab list is shown.
                                        loadMapPlaces(false);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A failed place request is handled like finding no places, so
                                    // the tabs still appear.
                                    mvpView.hideLoader();
                                    loadMapPlaces(false);
                                }
                            })
            );
        } else {
            loadMapPlaces(false);
        }
    }

    private void loadMapPlaces(boolean isPlaceExist) {
        // Reset so the next callGooglePlaces starts again at the base radius.
        radiusFactor = 1;
        if (isPlaceExist) availableSearchTypes = getAvailableSearchTypes(searchData);
        // Passing false means no new location request is made, so every path through here ends in
        // showing the tabs.
        getPlacesData(false);
    }
}
