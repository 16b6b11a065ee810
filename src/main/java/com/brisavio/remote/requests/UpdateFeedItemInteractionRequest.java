/*
 * Records interaction flags for one feed item named by its id: engaged, dismissed, pinned and call
 * to action answered. Each setter returns this for chaining.
 */
package com.brisavio.remote.requests;

public class UpdateFeedItemInteractionRequest {

    private String id;
    /**
     * The flags are Boolean rather than boolean, so each can be null as well as true or false. A
     * request can therefore carry only some of them and leave the rest unset.
     */
    private Boolean engaged;
    private Boolean dismissed;
    private Boolean pinned;
    private Boolean callToActionAnswered;

    public String getId() {
        return id;
    }

    public UpdateFeedItemInteractionRequest setId(final String id) {
        this.id = id;
        return this;
    }

    public Boolean getEngaged() {
        return engaged;
    }

    public UpdateFeedItemInteractionRequest setEngaged(final Boolean engaged) {
        this.engaged = engaged;
        return this;
    }

    public Boolean getDismissed() {
        return dismissed;
    }

    public UpdateFeedItemInteractionRequest setDismissed(final Boolean dismissed) {
        this.dismissed = dismissed;
        return this;
    }

    public Boolean getPinned() {
        return pinned;
    }

    public UpdateFeedItemInteractionRequest setPinned(final Boolean pinned) {
        this.pinned = pinned;
        return this;
    }

    public Boolean getCallToActionAnswered() {
        return callToActionAnswered;
    }

    public UpdateFeedItemInteractionRequest setCallToActionAnswered(Boolean callToActionAnswered) {
        this.callToActionAnswered = callToActionAnswered;
        return this;
    }
}
