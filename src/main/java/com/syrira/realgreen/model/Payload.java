package com.syrira.realgreen.model;

import java.io.Serializable;

/**
 * The content of a push message (the "payload" data of FcmService, read with Gson): what the
 * notification shows, the link it opens and what analytics reports of it. Travels in intents as a
 * Serializable.
 */
public class Payload implements Serializable {
    private String title;
    private String body;
    private String deeplink;
    private String category;
    private String owner;
    private String androidGroupId;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getCategory() {
        return category;
    }

    public String getOwner() {
        return owner;
    }

    public String getAndroidGroupId() {
        return androidGroupId;
    }
}
