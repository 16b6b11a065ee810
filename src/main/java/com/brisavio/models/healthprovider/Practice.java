/*
 * Serializable practice record: id, name, location, primary flag, phone, languages, flags for new
 * patients, electronic records and treating children, and geo data. Three fields accept alternate
 * JSON names, so Gson can read payloads that use either spelling. Setters return this for
 * chaining.
 */
package com.brisavio.models.healthprovider;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Practice implements Serializable {
  private String id;
  private String name;
  /**
   * Gson reads either "location" or "address" into this field but always writes it as "location".
   */
  @SerializedName(value = "location", alternate = "address")
  private Location location;
  /**
   * Primitive, so it reads false when the JSON omits it, while the Boolean flags below stay null.
   */
  private boolean primary;
  /**
   * Read from "phoneNumber" or "phone"; written as "phoneNumber".
   */
  @SerializedName(value = "phoneNumber", alternate = "phone")
  private String phoneNumber;
  private List<String> languages;
  private Boolean newPatients;
  /**
   * Read from "electronicRecords" or "ehr"; written as "electronicRecords".
   */
  @SerializedName(value = "electronicRecords", alternate = "ehr")
  private Boolean electronicRecords;
  private Boolean treatsChildren;
  private Geo geo;

  public String getId() {
    return id;
  }

  public Practice setId(String id) {
    this.id = id;
    return this;
  }

  public String getName() {
    return name;
  }

  public Practice setName(String name) {
    this.name = name;
    return this;
  }

  public Location getLocation() {
    return location;
  }

  public Practice setLocation(Location location) {
    this.location = location;
    return this;
  }

  public boolean isPrimary() {
    return primary;
  }

  public Practice setPrimary(boolean primary) {
    this.primary = primary;
    return this;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public Practice setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  public List<String> getLanguages() {
    return languages;
  }

  public Practice setLanguages(List<String> languages) {
    this.languages = languages;
    return this;
  }

  public Boolean getNewPatients() {
    return newPatients;
  }

  public Practice setNewPatients(Boolean newPatients) {
    this.newPatients = newPatients;
    return this;
  }

  public Boolean getElectronicRecords() {
    return electronicRecords;
  }

  public Practice setElectronicRecords(Boolean electronicRecords) {
    this.electronicRecords = electronicRecords;
    return this;
  }

  public Boolean getTreatsChildren() {
    return treatsChildren;
  }

  public Practice setTreatsChildren(Boolean treatsChildren) {
    this.treatsChildren = treatsChildren;
    return this;
  }

  public Geo getGeo() {
    return geo;
  }

  public Practice setGeo(Geo geo) {
    this.geo = geo;
    return this;
  }
}
