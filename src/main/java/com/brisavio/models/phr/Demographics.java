/*
 * Holds one user's demographic attributes, keyed by a userId string. Every attribute except userId
 * is wrapped in a metadata response object: a StringMetadataResponse for text values and a
 * LongMetadataResponse for the date of birth. All fields start null, getters return the stored
 * object, setters replace it, and no field depends on another.
 */
package com.brisavio.models.phr;

import java.io.Serializable;

public class Demographics implements Serializable {

    /**
     * Unlike the other fields, this is a bare String with no metadata wrapper.
     */
    private String userId;
    private StringMetadataResponse gender;
    /**
     * This is the only Long-valued wrapper, while the others hold strings.
     */
    private LongMetadataResponse dateOfBirth;
    private StringMetadataResponse race;
    private StringMetadataResponse ethnicity;
    private StringMetadataResponse preferredLanguage;
    private StringMetadataResponse relationshipStatus;
    private StringMetadataResponse militaryStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public StringMetadataResponse getGender() {
        return gender;
    }

    public void setGender(StringMetadataResponse gender) {
        this.gender = gender;
    }

    public LongMetadataResponse getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(LongMetadataResponse dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public StringMetadataResponse getRace() {
        return race;
    }

    public void setRace(StringMetadataResponse race) {
        this.race = race;
    }

    public StringMetadataResponse getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(StringMetadataResponse ethnicity) {
        this.ethnicity = ethnicity;
    }

    public StringMetadataResponse getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(StringMetadataResponse preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public StringMetadataResponse getRelationshipStatus() {
        return relationshipStatus;
    }

    public void setRelationshipStatus(StringMetadataResponse relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public StringMetadataResponse getMilitaryStatus() {
        return militaryStatus;
    }

    public void setMilitaryStatus(StringMetadataResponse militaryStatus) {
        this.militaryStatus = militaryStatus;
    }
}
