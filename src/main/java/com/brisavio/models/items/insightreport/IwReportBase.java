/*
 * An abstract base for insight report cards, holding a layout type, a top icon and its icon type,
 * a title, a secondary title and a subtitle. Every setter returns this typed as IwReportBase.
 */
package com.brisavio.models.items.insightreport;

import java.io.Serializable;

/**
 * all layout-specific props will be defined on extending classes
 */
public abstract class IwReportBase implements Serializable {
    /**
     * The layout is set independently of the concrete subclass, and nothing here checks, for
     * example, that an IwScoreReport carries SCORE.
     */
    private InsightReportLayoutType layout;
    private String topIcon;
    private String title;
    private String secondaryTitle;
    private String subtitle;
    private String topIconType;

    public InsightReportLayoutType getLayout() {
        return layout;
    }
    /**
     * Because the return type is IwReportBase, calling a subclass setter such as setScore after
     * this one in the same chain needs a cast, so call the subclass setters first.
     */
    public IwReportBase setLayout(InsightReportLayoutType layout) {
        this.layout = layout;
        return this;
    }
    public String getTopIcon() {
        return topIcon;
    }
    public String getTitle() {
        return title;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public IwReportBase setTopIcon(String topIcon) {
        this.topIcon = topIcon;
        return this;
    }
    public IwReportBase setTitle(String title) {
        this.title = title;
        return this;
    }

    public IwReportBase setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
        return this;
    }

    public IwReportBase setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }
    public String getTopIconType() {return topIconType;}
    public IwReportBase setTopIconType(String topIconType) {
        this.topIconType = topIconType;
        return this;
    }
}
