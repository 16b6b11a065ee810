/*
 * Base presenter for feed item screens. It loads an item record by server id, first from the
 * repository's local store and then from the server, and caches it in the item field so subclasses
 * can render it in onItemLoaded and later act on it. Remote items are saved locally before they
 * are cached and shown.
 */
package com.syrira.realgreen.presenter.feed.item;

import com.brisavio.models.Item;
import com.google.common.base.Strings;
import com.syrira.realgreen.core.content.ItemMvpView;
import com.syrira.realgreen.core.content.ItemRepository;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.record.ItemRecord;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public abstract class ItemPresenter<T extends ItemMvpView, R extends ItemRepository> extends BasePresenter<T> {

    protected final R repository;

    /**
     * Cached record; subclasses read it after loading, and while it is set, further loadItem calls
     * skip the repository.
     */
    protected ItemRecord item;

    public ItemPresenter(R repository) {
        this.repository = repository;
    }


    public void loadItem(String itemServerId) {

        // A null or empty id cannot be loaded, so the screen is closed.
        if (Strings.isNullOrEmpty(itemServerId)) {
            mvpView.finishScreen();
            return;
        }

        if (item == null) {
            item = repository.getItemRecord(itemServerId);

            if (item == null) {
                loadItemRemotely(itemServerId);
            } else {
                onItemLoaded(item);
                // Analytics are reported only when the item is first found locally, not when the
                // cached item is shown again.
                mvpView.reportAnalytics();
            }
        } else {
            onItemLoaded(item);
        }
    }

    public void loadItemRemotely(String itemServerId) {
        mvpView.showDefaultLoader();

        // The loader is shown before the network check, so the loader and the network alert both
        // appear when there is no connection.
        if (!mvpView.isNetworkAvailable()) {
            mvpView.showNetworkFailureAlert();
            return;
        }

        addDisposable(repository.getItemRemotely(itemServerId)
                .map(new Function<Item, ItemRecord>() {
                    @Override
                    public ItemRecord apply(Item item) throws Exception {
                        // The fetched item is stored locally before it reaches the subscriber, and
                        // the stored record becomes the cached item.
                        return repository.saveItemRecord(item);
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<ItemRecord>() {
                    @Override
                    public void accept(ItemRecord itemRecord) throws Exception {
                        if (itemRecord != null) {
                            item = itemRecord;
                            onItemLoaded(item);
                        }

                        // The loader is hidden on success even when nothing was rendered; the
                        // error path only shows the alert.
                        mvpView.hideDefaultLoader();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mvpView.showServerFailureAlert();
                    }
                }));
    }

    protected abstract void onItemLoaded(ItemRecord itemRecord);
}
