/*
 * Extends the announcement details view contract with calls to show or hide a description and
 * white-label branding.
 */
package com.syrira.realgreen.adapter.viewholder;

import com.brisavio.models.items.WhiteLabel;
import com.syrira.realgreen.screen.feed.item.AnnouncementDetailsMvpView;

public interface AnnouncementMvpView extends AnnouncementDetailsMvpView {

    void showDescription(String description);

    void hideDescription();

    void initAndShowBranding(WhiteLabel announcement);

    void hideBranding();
}
