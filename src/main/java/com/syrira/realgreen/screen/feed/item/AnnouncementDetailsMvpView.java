/*
 * Callbacks the announcement details presenter works through: a network check, screen and web
 * navigation, two image layouts, and the insight wizard.
 */
package com.syrira.realgreen.screen.feed.item;

import com.syrira.realgreen.core.mvp.MvpView;

public interface AnnouncementDetailsMvpView extends MvpView {
    boolean isNetworkAvailable();

    void navigateToScreen(String navigationScreen);

    void openWebUrl(String url);

    void showBigImage(String url);

    void showIcon(String url);

    void navigateToInsightWizard(String insightTopicServerId);
}
