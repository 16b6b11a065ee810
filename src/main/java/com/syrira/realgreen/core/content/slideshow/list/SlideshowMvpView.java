/*
 * Contract the slideshow screen implements, adding slideshow data, menu visibility and an
 * unavailable-item message to the inherited feed-details and item view calls.
 */
package com.syrira.realgreen.core.content.slideshow.list;

import com.brisavio.models.detailedcontent.DetailedSlideshow;
import com.syrira.realgreen.core.content.DynamicFeedDetailsMvpView;
import com.syrira.realgreen.core.content.ItemMvpView;

/**
 * View of the slideshow screen.
 */
public interface SlideshowMvpView extends DynamicFeedDetailsMvpView, ItemMvpView {

    void setSlideshow(DetailedSlideshow slideshow);

    void setMenuVisible(boolean menuVisible);

    void showItemNotAvailable();
}
