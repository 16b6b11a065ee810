package com.syrira.realgreen.finddoctor.model.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Insurance plan stored in Realm, keyed by the plan's server id; the carrier is kept as two fields.
 */
public class InsuranceRecord extends RealmObject
{
    @PrimaryKey
    private String serverId;
    private String name;
    private String carrierId;
    private String carrierName;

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

    public String getCarrierId()
    {
        return carrierId;
    }

    public void setCarrierId(String carrierId)
    {
        this.carrierId = carrierId;
    }

    public String getCarrierName()
    {
        return carrierName;
    }

    public void setCarrierName(String carrierName)
    {
        this.carrierName = carrierName;
    }
}
