/*
 * Wraps the feed-item endpoints behind a private Retrofit interface. Each public method gets a
 * JSON proxy from getService, then either returns a Single or parsed response, or builds a request
 * body and posts it with a blocking Call.execute. Item list reads turn a null list in the response
 * into a new empty list, so those methods never return null lists. Feedback writes stamp the
 * current time and default time zone before posting.
 */
package com.brisavio.remote.services;

import com.brisavio.models.DynamicHeroTileResponse;
import com.brisavio.models.EpochDate;
import com.brisavio.models.Item;
import com.brisavio.models.ItemType;
import com.brisavio.models.feedback.AnnouncementFeedback;
import com.brisavio.models.feedback.CallSummaryItemFeedback;
import com.brisavio.models.feedback.ItemFeedback;
import com.brisavio.models.feedback.SleepSummaryItemFeedback;
import com.brisavio.models.feedback.YesNoQuestionItemFeedback;
import com.brisavio.remote.CommaSeparatedList;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.requests.FeedQueryRequest;
import com.brisavio.remote.requests.ItemsRequest;
import com.brisavio.remote.requests.UpdateFeedItemInteractionRequest;
import com.brisavio.remote.responses.ItemsResponse;
import com.brisavio.remote.responses.THCPaginationResponse;
import com.google.common.net.MediaType;
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Service to access relevant feed items for the Green Day Feed.
 */
public class ItemsService extends FeingoldService {

    /**
     * Page size used by the overloads without a count, sent as the pageSize query parameter.
     */
    public static final int DEFAULT_NUMBER_OF_ITEMS = 20;

    public ItemsService(FeingoldServiceParams params) {
        super(params, NetworkConfigurationType.FEED);
    }

    @Override
    protected ServiceFactory.ServiceType getServiceType() {
        return ServiceFactory.ServiceType.ITEMS;
    }


    /**
     * Posts the ids in a FeedQueryRequest body and maps the emitted ItemsResponse to its item
     * list; the proxy is built now, but the request waits for a subscriber to the Single.
     */
    public Single<List<Item>> getItemsByIds(List<String> itemsIds) throws RemoteException {

        return getService().getItemsByIds(new FeedQueryRequest(itemsIds)).map(new Function<ItemsResponse, List<Item>>() {
            @Override
            public List<Item> apply(ItemsResponse itemsResponse) throws Exception {
                // A null item list becomes an empty ArrayList, so subscribers get [] instead of
                // null.
                return itemsResponse.getFeedItems() == null ? new ArrayList<Item>() : itemsResponse.getFeedItems();
            }
        });
    }

    /**
     * The id fills the path, so "abc" requests /feed/items/abc.
     */
    public Single<Item> getItemById(String id) throws RemoteException {
        return getService().getItemById(id);
    }

    /**
     * Delegates with DEFAULT_NUMBER_OF_ITEMS, so offset 0 asks for a page of 20.
     */
    public List<Item> getSortedItems(Integer sortIndexOffset,
                                     List<String> types,
                                     boolean pinnedOnly) throws RemoteException {

        return getSortedItems(sortIndexOffset, types, DEFAULT_NUMBER_OF_ITEMS, pinnedOnly);
    }

    /**
     * The proxy method is declared to return ItemsResponse itself, not a Single or Call, so the
     * list is available when this returns; types go through CommaSeparatedList to become the types
     * query parameter.
     */
    public List<Item> getSortedItems(Integer sortIndexOffset,
                                     List<String> types,
                                     int numberOfItems,
                                     boolean pinnedOnly) throws RemoteException {

        ItemsResponse response = getService().getSortedItems(sortIndexOffset,
                CommaSeparatedList.Companion.fromList(types), numberOfItems, pinnedOnly);
        return response.getFeedItems() == null ? new ArrayList<Item>() : response.getFeedItems();
    }

    /**
     * Same default page size, with groupId added as an extra query parameter on the same
     * /feed/items endpoint.
     */
    public List<Item> getItemsOfGroup(Integer sortIndexOffset,
                                      List<String> types,
                                      boolean pinnedOnly,
                                      String groupId) throws RemoteException {
        return getItemsOfGroup(sortIndexOffset, types, DEFAULT_NUMBER_OF_ITEMS, pinnedOnly, groupId);
    }

    /**
     * Private, so outside callers always get the default page size for group queries.
     */
    private List<Item> getItemsOfGroup(Integer sortIndexOffset,
                                       List<String> types,
                                       int numberOfItems,
                                       boolean pinnedOnly,
                                       String groupId) throws RemoteException {

        ItemsResponse response = getService().getItemsOfGroup(sortIndexOffset, CommaSeparatedList.Companion.fromList(types), numberOfItems, pinnedOnly, groupId);
        return response.getFeedItems() == null ? new ArrayList<Item>() : response.getFeedItems();
    }

    public Single<THCPaginationResponse> getPaginationResponseOfDynamicGroup(String paginationForwardUrl) throws RemoteException {
        return getService().getPaginationResponseOfDynamicGroup(paginationForwardUrl);
    }

    /**
     * Each null flag leaves that field unset, so (id, null, true, null) sends only the id and
     * engaged.
     */
    public void updateItemInteraction(String id, Boolean dismissed, Boolean engaged, Boolean pinned)
            throws RemoteException, IOException {

        UpdateFeedItemInteractionRequest request = new UpdateFeedItemInteractionRequest();
        request.setId(id);
        if (dismissed != null) {
            request.setDismissed(dismissed);
        }
        if (engaged != null) {
            request.setEngaged(engaged);
        }
        if (pinned != null) {
            request.setPinned(pinned);
        }

        // execute blocks until the call ends and throws IOException on transport failure; the
        // returned Response is not read.
        getService().updateFeedItemInteraction(request).execute();
    }

    /**
     * Two posts in order through one proxy: an interaction update that always marks the item
     * engaged and carries the answer, even if null, then an announcement feedback record only when
     * an answer is given. If the first post throws, the second is never tried.
     */
    public void updateAnnouncementAction(String feedItemId, Boolean callToActionAnswered)
            throws RemoteException, IOException {

        ItemsProxy proxy = getService();

        UpdateFeedItemInteractionRequest interactionRequest = new UpdateFeedItemInteractionRequest();
        interactionRequest.setId(feedItemId);
        interactionRequest.setCallToActionAnswered(callToActionAnswered);
        interactionRequest.setEngaged(true);
        proxy.updateFeedItemInteraction(interactionRequest).execute();

        if (callToActionAnswered != null) {
            AnnouncementFeedback feedback = new AnnouncementFeedback();
            // Epoch milliseconds paired with the default time zone id, as updateItemFeedback
            // stamps its feedback.
            feedback.setCreated(new EpochDate(System.currentTimeMillis(), TimeZone.getDefault().getID()));
            feedback.setContentType(ItemType.ANNOUNCEMENT);
            feedback.setFeedItemId(feedItemId);
            feedback.setCallToActionAnswered(callToActionAnswered);
            proxy.updateAnnouncementItemFeedback(feedback).execute();
        }
    }

    /**
     * Mutates the caller's feedback with time, id and type even for types that send nothing. Each
     * cast needs a matching runtime class, so a SleepSummaryItemFeedback passed with CALL_SUMMARY
     * throws ClassCastException, and a null itemType throws NullPointerException at the switch.
     */
    public void updateItemFeedback(String itemId, ItemType itemType, ItemFeedback feedback)
            throws RemoteException, IOException {

        feedback.setCreated(new EpochDate(System.currentTimeMillis(), TimeZone.getDefault().getID()));
        feedback.setFeedItemId(itemId);
        feedback.setContentType(itemType);

        final ItemsProxy proxy = getService();

        // Each feedback type is posted to its own endpoint; other types send nothing.
        switch (itemType) {
            case CALL_SUMMARY:
                proxy.updateCallSummaryItemFeedback((CallSummaryItemFeedback) feedback).execute();
                break;
            case SLEEP_SUMMARY:
                proxy.updateSleepSummaryItemFeedback((SleepSummaryItemFeedback) feedback).execute();
                break;
            // Template and question items share the yes/no endpoint, so both need a
            // YesNoQuestionItemFeedback.
            case TEMPLATE:
            case QUESTION:
                proxy.updateYesNoQuestionItemFeedback((YesNoQuestionItemFeedback) feedback).execute();
                break;
            default:
                break;
        }
    }

    public Single<DynamicHeroTileResponse> getHeroTileData() {
        return getService().getDynamicHeroTileData();
    }

    /**
     * Fills a caller-supplied ItemsRequest through chained setters. Null dates stay null instead
     * of becoming EpochDate values, and only types that ItemType.isLocalType rejects are kept: [A,
     * L, B] with L local becomes [A, B]. A null itemTypesList throws NullPointerException in the
     * loop.
     */
    private void initItemsRequest(ItemsRequest request,
                                  Long fromDate,
                                  Long toDate,
                                  List<ItemType> itemTypesList,
                                  int numberOfItems,
                                  Boolean dismissed,
                                  Boolean pinned,
                                  boolean sortByTimeDesc) {

        // Don't send local items to server
        List<ItemType> filteredTypes = new ArrayList<>();
        for (ItemType type : itemTypesList) {
            if (!ItemType.isLocalType(type)) {
                filteredTypes.add(type);
            }
        }

        String timeZoneId = TimeZone.getDefault().getID();
        request.setCount(numberOfItems)
               .setFromDate(fromDate == null ? null : new EpochDate(fromDate, timeZoneId))
               .setToDate(toDate == null ? null : new EpochDate(toDate, timeZoneId))
               .setTypes(filteredTypes)
               .setDismissed(dismissed)
               .setPinned(pinned)
               .setSortByTimeDesc(sortByTimeDesc);
    }

    /**
     * Retrofit interface for Feingold.
     */
    private interface ItemsProxy {
        /**
         * In Retrofit a leading "/" resolves from the host root, dropping any path in the base
         * URL.
         */
        @POST("/feed/items/_query")
        Single<ItemsResponse> getItemsByIds(@Body FeedQueryRequest feedQueryRequest) throws RemoteException;

        /**
         * Returns ItemsResponse directly, not a Single or Call, which is why getSortedItems and
         * getItemsOfGroup return lists instead of streams.
         */
        @GET("/feed/items")
        ItemsResponse getSortedItems(@Query("sortIndexOffset") Integer sortIndexOffset,
                                     @Query("types") CommaSeparatedList types,
                                     @Query("pageSize") int pageSize,
                                     @Query("pinnedOnly") boolean pinnedOnly) throws RemoteException;

        @GET("/feed/items/{id}")
        Single<Item> getItemById(@Path("id") String itemId) throws RemoteException;

        @GET("/feed/items")
        ItemsResponse getItemsOfGroup(@Query("sortIndexOffset") Integer sortIndexOffset,
                                      @Query("types") CommaSeparatedList types,
                                      @Query("pageSize") int pageSize,
                                      @Query("pinnedOnly") boolean pinnedOnly,
                                      @Query("groupId") String groupId) throws RemoteException;

        @GET
        Single<THCPaginationResponse> getPaginationResponseOfDynamicGroup(@Url String paginationForwardUrl) throws RemoteException;

        /**
         * The feedback and interaction endpoints return Call<Void>; callers run them with execute
         * and no body is parsed.
         */
        @POST("/feed/updateratingfeedback")
        Call<Void> updateCallSummaryItemFeedback(@Body CallSummaryItemFeedback feedback) throws RemoteException;

        @POST("/feed/updateyesnofeedback")
        Call<Void> updateYesNoQuestionItemFeedback(@Body YesNoQuestionItemFeedback feedback) throws RemoteException;

        @POST("/feed/updatesleepsummaryfeedback")
        Call<Void> updateSleepSummaryItemFeedback(@Body SleepSummaryItemFeedback feedback) throws RemoteException;

        @POST("/feed/submitannouncementfeedback")
        Call<Void> updateAnnouncementItemFeedback(@Body AnnouncementFeedback feedback) throws RemoteException;

        @POST("/feed/updatefeediteminteraction")
        Call<Void> updateFeedItemInteraction(@Body UpdateFeedItemInteractionRequest feedback) throws RemoteException;

        @GET("/feed/v1/dht")
        Single<DynamicHeroTileResponse> getDynamicHeroTileData();
    }

    /**
     * A proxy is requested from createService on every call; the two update methods keep one in a
     * local so all their posts share it.
     */
    private ItemsProxy getService() {
        return createService(ItemsProxy.class, MediaType.JSON_UTF_8.toString());
    }
}
