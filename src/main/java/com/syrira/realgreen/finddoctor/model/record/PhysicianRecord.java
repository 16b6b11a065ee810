package com.syrira.realgreen.finddoctor.model.record;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Physician stored in Realm, keyed by its server id. Languages and practices are JSON strings; specialties and insurances link to their records.
 */
public class PhysicianRecord extends RealmObject
{
    @PrimaryKey
    private String serverId;
    private String firstName;
    private String lastName;
    private String gender;
    private Integer yearsOfExperience;
    private String bio;
    private String profileImage;
    private String fullName;
    private String languagesJson;
    private String practicesJson;
    private RealmList<SpecialtyRecord> specialties = new RealmList<>();
    private RealmList<InsuranceRecord> insurances = new RealmList<>();

    public String getServerId()
    {
        return serverId;
    }

    public void setServerId(String serverId)
    {
        this.serverId = serverId;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getGender()
    {
        return gender;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public Integer getYearsOfExperience()
    {
        return yearsOfExperience;
    }

    public void setYearsOfExperience(Integer yearsOfExperience)
    {
        this.yearsOfExperience = yearsOfExperience;
    }

    public String getBio()
    {
        return bio;
    }

    public void setBio(String bio)
    {
        this.bio = bio;
    }

    public String getProfileImage()
    {
        return profileImage;
    }

    public void setProfileImage(String profileImage)
    {
        this.profileImage = profileImage;
    }

    public String getFullName()
    {
        return fullName;
    }

    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    public String getLanguagesJson()
    {
        return languagesJson;
    }

    public void setLanguagesJson(String languagesJson)
    {
        this.languagesJson = languagesJson;
    }

    public String getPracticesJson()
    {
        return practicesJson;
    }

    public void setPracticesJson(String practicesJson)
    {
        this.practicesJson = practicesJson;
    }

    public RealmList<SpecialtyRecord> getSpecialties()
    {
        return specialties;
    }

    public void setSpecialties(RealmList<SpecialtyRecord> specialties)
    {
        this.specialties = specialties;
    }

    public RealmList<InsuranceRecord> getInsurances()
    {
        return insurances;
    }

    public void setInsurances(RealmList<InsuranceRecord> insurances)
    {
        this.insurances = insurances;
    }
}
