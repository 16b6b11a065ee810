/*
 * Article details screen contract: extends the dynamic feed details view with an
 * item-not-available state and a callback that shows the loaded article data.
 */
package com.syrira.realgreen.core.content.article;

import com.syrira.realgreen.core.content.DynamicFeedDetailsMvpView;
import com.syrira.realgreen.core.model.ArticleItemRecordData;

public interface ArticleMvpView extends DynamicFeedDetailsMvpView {

    boolean isNetworkAvailable();

    void showServerFailureAlert();

    void showItemNotAvailable();

    void showDefaultLoader();

    void hideDefaultLoader();

    void finishScreen();

    void showArticle(ArticleItemRecordData item);

}
