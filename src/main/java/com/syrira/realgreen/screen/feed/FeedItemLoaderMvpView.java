/*
 * View contract for loading a feed item: toggling a loader, routing to the item's screen with a
 * result flag, or closing.
 */
package com.syrira.realgreen.screen.feed;

import com.syrira.realgreen.core.mvp2.MvpView;
import com.syrira.realgreen.core.record.ItemRecord;

public interface FeedItemLoaderMvpView extends MvpView {
    void goToProperScreenIfResumed(ItemRecord itemRecord, boolean hasResult);

    void setLoaderVisibility(boolean isVisible);

    void closeScreen();
}
