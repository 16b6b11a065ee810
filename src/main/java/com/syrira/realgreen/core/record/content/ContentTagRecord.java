/*
 * A Realm-stored tag with a display title. It is keyed by its tag string, so each distinct tag
 * exists once and can be linked from many content records.
 */
package com.syrira.realgreen.core.record.content;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ContentTagRecord extends RealmObject implements Serializable
{
    @PrimaryKey
    private String tag;
    private String title;

    public String getTag()
    {
        return tag;
    }

    public void setTag(String tag)
    {
        this.tag = tag;
    }

    public String getTitle(){
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }
}
