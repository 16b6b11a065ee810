/*
 * Fills an announcement card's view: it picks the image through the inherited chooseImage, chooses
 * which description text to show, and shows or hides white-label branding. The layout mode is set
 * in the constructor and can be replaced with updateLayoutMode. Each later description decision
 * reads it, so a holder reused in another mode must update it first.
 */
package com.syrira.realgreen.presenter.viewholder;

import com.brisavio.models.items.WhiteLabel;
import com.google.common.base.Strings;
import com.syrira.realgreen.adapter.viewholder.AnnouncementMvpView;
import com.syrira.realgreen.core.configuration.ConfigurationManager;
import com.syrira.realgreen.core.configuration.network.Market;
import com.syrira.realgreen.core.content.adapter.FeedViewMode;
import com.syrira.realgreen.core.tool.ReadMoreTextTool;
import com.syrira.realgreen.presenter.feed.item.AnnouncementDetailsPresenter;

public class AnnouncementViewHolderPresenter extends AnnouncementDetailsPresenter<AnnouncementMvpView> {

    public ConfigurationManager configurationManager = new ConfigurationManager();
    public ReadMoreTextTool readMoreTextTool = new ReadMoreTextTool();

    private FeedViewMode layoutMode;

    public AnnouncementViewHolderPresenter(FeedViewMode layoutMode) {
        this.layoutMode = layoutMode;
    }

    /**
     * Does nothing while no view is attached; otherwise the image is chosen before the description
     * is set.
     */
    public void prepareCardDescription(String description, String announcementDescription, String imageUrl, String title) {
        if (mvpView != null) {
            chooseImage(title, imageUrl);
            setDescription(description, announcementDescription);
        }
    }

    /**
     * Unlike prepareCardDescription, this dereferences mvpView with no null check, so it needs an
     * attached view.
     */
    public void prepareBranding(WhiteLabel whiteLabelPremium) {
        // If the announcement card is white labelled then set the branding
        if (whiteLabelPremium != null) {
            mvpView.initAndShowBranding(whiteLabelPremium);
        } else {
            mvpView.hideBranding();
        }
    }

    /**
     * HORIZONTAL always hides the text. In any other mode the topic description wins and the
     * announcement description is the fallback, with null and empty both counting as missing.
     * Example: vertical, topic "", announcement "Sale" shows "Sale".
     */
    private void setDescription(String topicDescription, String announcementDescription) {
        if (layoutMode == FeedViewMode.HORIZONTAL) {
            mvpView.hideDescription();
        } else if (!Strings.isNullOrEmpty(topicDescription)) {
            mvpView.showDescription(topicDescription);
        } else if (!Strings.isNullOrEmpty(announcementDescription)) {
            mvpView.showDescription(announcementDescription);
        } else {
            mvpView.hideDescription();
        }
    }


    public boolean isLongText(int lines) {
        return readMoreTextTool.isLongText(lines);
    }


    /**
     * Reads the market from the configuration on every call; nothing is cached here.
     */
    public Market getMarket() {
        return configurationManager.getConfiguration().getMarket();
    }

    public void updateLayoutMode(FeedViewMode layoutMode) {
        this.layoutMode = layoutMode;
    }
}
