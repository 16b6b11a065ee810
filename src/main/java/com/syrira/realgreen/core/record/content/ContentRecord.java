/*
 * A Realm-stored content item keyed by its server id. It holds followed and recommended flags, an
 * integer type, a raw JSON payload string and a list of linked tag records. The string constants
 * hold the field names, including dotted paths that Realm queries use to reach into the linked
 * tags.
 */
package com.syrira.realgreen.core.record.content;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ContentRecord extends RealmObject implements Serializable {
    /**
     * Each constant equals a field name below, so renaming a field needs its constant changed too.
     */
    public static final String SERVER_ID = "serverId";
    public static final String FOLLOWED = "followed";
    public static final String RECOMMENDED = "recommended";
    public static final String TYPE = "type";
    public static final String JSON_DATA = "jsonData";
    /**
     * A dotted path that reaches the tag field of each ContentTagRecord linked in the tags list.
     */
    public static final String TAGS_TAG = "tags.tag";
    public static final String TAGS_NAME = "tags.name";
    /**
     * Primary key: a Realm holds at most one record per serverId.
     */
    @PrimaryKey
    private String serverId;
    private boolean followed;
    private boolean recommended;
    private int type;
    /**
     * The payload is kept as an unparsed string; nothing in this class reads it.
     */
    private String jsonData;
    /**
     * Links to ContentTagRecord objects, which are keyed by tag, so a tag shared by several items
     * is stored once.
     */
    private RealmList<ContentTagRecord> tags;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public RealmList<ContentTagRecord> getTags() {
        return tags;
    }

    public void setTags(RealmList<ContentTagRecord> tags) {
        this.tags = tags;
    }
}
