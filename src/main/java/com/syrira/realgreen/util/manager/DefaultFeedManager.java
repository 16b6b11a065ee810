/*
 * Fetches a page of feed items from the remote items service on the inherited executor. It asks
 * only for the non-local types in the inherited type filter, plus the pinned flag. It then turns
 * the response into item records, dropping templates and surveys whose body is not valid.
 */
package com.syrira.realgreen.util.manager;

import com.brisavio.models.Item;
import com.brisavio.models.ItemType;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.services.ItemsService;
import com.google.common.util.concurrent.ListenableFuture;
import com.syrira.realgreen.core.record.ItemRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@Deprecated
public class DefaultFeedManager extends FeedManager {

    public DefaultFeedManager(int chunkSize, boolean onlyPinned, boolean persist) {
        super(chunkSize, ItemType.getActiveTypes(), onlyPinned, persist);
    }

    /**
     * The page argument is not passed to the service; only the sort id, the type names and the
     * pinned flag select what comes back.
     */
    @Override
    public ListenableFuture<List<ItemRecord>> synchronizeRemote(Integer afterSortId, int page) {
        final Integer sortId = afterSortId;
        return executorService.submit(new Callable<List<ItemRecord>>() {
            @Override
            public List<ItemRecord> call() throws Exception {
                ItemsService service = (ItemsService) ServiceFactory.getInstance()
                        .createService(ServiceFactory.ServiceType.ITEMS);
                List<Item> remoteData;
                try {
                    List<String> typeNames = new ArrayList<>();
                    for (ItemType itemType : getTypesFilter()) {
                        if (!ItemType.isLocalType(itemType)) {
                            typeNames.add(itemType.name());
                        }
                    }
                    remoteData = service.getSortedItems(sortId, typeNames, isOnlyPinned());
                } catch (RemoteException e) {
                    throw e;
                }

                // A RemoteException thrown by the service propagates out of call and surfaces as
                // the failure of the returned future.
                return filterForOnlySupportedTemplates(remoteData);
            }
        });
    }
}
