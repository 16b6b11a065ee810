package com.syrira.realgreen.finddoctor.model.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Specialty stored in Realm, keyed by its server id.
 */
public class SpecialtyRecord extends RealmObject
{
    @PrimaryKey
    private String serverId;
    private String name;
    private double popularity;

    public String getServerId()
    {
        return serverId;
    }

    public void setServerId(String serverId)
    {
        this.serverId = serverId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public double getPopularity()
    {
        return popularity;
    }

    public void setPopularity(double popularity)
    {
        this.popularity = popularity;
    }
}
