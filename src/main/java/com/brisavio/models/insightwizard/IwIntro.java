/*
 * Describes one intro screen shown for a wizard: its kind, title, text, icon and a start flag. The
 * setters chain like InsightWizard's.
 */
package com.brisavio.models.insightwizard;

public class IwIntro {

    private IwIntroType type;
    private String title;
    private String text;
    private String icon;
    /**
     * A primitive boolean, so an intro built without setStart reads false.
     */
    private boolean start;

    public IwIntroType getType() {
        return type;
    }

    public IwIntro setType(IwIntroType type) {
        this.type = type;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public IwIntro setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getText() {
        return text;
    }

    public IwIntro setText(String text) {
        this.text = text;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public IwIntro setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public boolean isStart() {
        return start;
    }

    public IwIntro setStart(boolean start) {
        this.start = start;
        return this;
    }

    /**
     * Only one kind is defined. Enum.name() and valueOf use the lowercase spelling text exactly as
     * written.
     */
    public static enum IwIntroType {
        text
    }
}
