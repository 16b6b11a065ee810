/*
 * Describes one care team entry as a HealthSection. Name, source and observation date go through
 * inherited setters, while type, address parts, phone, specialties, the pcp flag, npi, avatar,
 * state and a hydrateCareTeams flag are stored here. The constructor is package-private, so code
 * outside this package builds instances through builder(), which gathers values in a
 * CareTeamBuilder and hands them all to the constructor in build(). After construction, plain
 * getters and setters read or replace single fields, and only setSpecialties returns this.
 */
package com.brisavio.models.phr;

import com.brisavio.models.healthprovider.Specialty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CareTeam extends HealthSection implements Serializable {
    /**
     * Neither the constructor nor the builder sets this field, so it is null until setProfile is
     * called.
     */
    private String profile;
    private String type;
    private String location;
    private String address;
    private String city;
    private String zip;
    private String phoneNumber;
    /**
     * The constructor always overwrites this initial list with its argument, so an instance holds
     * whatever list the builder passed, null included.
     */
    private List<Specialty> specialties = new ArrayList<>();
    private boolean pcp;
    private String npi;
    private String avatar;
    private boolean hydrateCareTeams;
    private String state;

    /**
     * Assigns each argument to its own field, except name, source and observationDate, which go
     * through inherited setters. The parameter order differs from the field order, with source
     * sitting between zip and phoneNumber, so build() must pass the arguments in exactly this
     * sequence.
     */
    CareTeam(String name, String type, String location, String address, String city, String zip, Source source, String phoneNumber,
                      List<Specialty> specialties, boolean pcp, String npi, String avatar, boolean hydrateCareTeams, String state, Long observationDate) {
        setName(name);
        this.type = type;
        this.location = location;
        this.address = address;
        this.city = city;
        this.zip = zip;
        setSource(source);
        this.phoneNumber = phoneNumber;
        this.specialties = specialties;
        this.pcp = pcp;
        this.npi = npi;
        this.avatar = avatar;
        this.hydrateCareTeams = hydrateCareTeams;
        this.state = state;
        setObservationDate(observationDate);
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public List<Specialty> getSpecialties() {
        return specialties;
    }

    public CareTeam setSpecialties(List<Specialty> specialties) {
        this.specialties = specialties;
        return this;
    }

    /**
     * This getter uses the get prefix rather than is, as getHydrateCareTeams does.
     */
    public boolean getPcp() {
        return pcp;
    }

    public void setPcp(boolean pcp) {
        this.pcp = pcp;
    }

    public String getNpi() {
        return npi;
    }

    public void setNpi(String npi) {
        this.npi = npi;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean getHydrateCareTeams() {
        return hydrateCareTeams;
    }

    public void setHydrateCareTeams(boolean hydrateCareTeams) {
        this.hydrateCareTeams = hydrateCareTeams;
    }

    /**
     * Returns a new builder on each call, with every field null or false and specialties set to an
     * empty list.
     */
    public static CareTeamBuilder builder() {
        return new CareTeamBuilder();
    }

    /**
     * Collects values through chainable methods in any order. A later call to the same method
     * overwrites the earlier value, and fields never set reach the constructor as null or false.
     */
    public static class CareTeamBuilder {
        private String name;
        private String type;
        private String location;
        private String address;
        private String city;
        private String zip;
        private Source source;
        private String phoneNumber;
        /**
         * Every build() passes this same list object, so two CareTeams built from one builder
         * share it, and a change made through one shows in the other.
         */
        private List<Specialty> specialties = new ArrayList<>();
        private boolean pcp;
        private String npi;
        private String avatar;
        private boolean hydrateCareTeams;
        private String state;
        private Long observationDate;

        public CareTeamBuilder name(String name) {
            this.name = name;
            return this;
        }

        public CareTeamBuilder type(String type) {
            this.type = type;
            return this;
        }

        public CareTeamBuilder location(String location) {
            this.location = location;
            return this;
        }

        public CareTeamBuilder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public CareTeamBuilder address(String address) {
            this.address = address;
            return this;
        }

        public CareTeamBuilder city(String city) {
            this.city = city;
            return this;
        }

        public CareTeamBuilder zip(String zip) {
            this.zip = zip;
            return this;
        }

        public CareTeamBuilder source(Source source) {
            this.source = source;
            return this;
        }

        public CareTeamBuilder specialties(List<Specialty> specialties) {
            this.specialties = specialties;
            return this;
        }

        public CareTeamBuilder pcp(boolean pcp) {
            this.pcp = pcp;
            return this;
        }

        public CareTeamBuilder npi(String npi) {
            this.npi = npi;
            return this;
        }

        public CareTeamBuilder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public CareTeamBuilder hydrateCareTeams(boolean hydrateCareTeams) {
            this.hydrateCareTeams = hydrateCareTeams;
            return this;
        }

        public CareTeamBuilder state(String state) {
            this.state = state;
            return this;
        }

        public CareTeamBuilder observationDate(Long observationDate) {
            this.observationDate = observationDate;
            return this;
        }

        /**
         * Creates a new CareTeam from the builder's current state without resetting it, so the
         * builder can be reused. For example, builder().name("A").pcp(true).build() gives pcp
         * true, type null and an empty specialties list.
         */
        public CareTeam build() {
            return new CareTeam(name, type, location, address, city, zip, source, phoneNumber, specialties, pcp, npi, avatar, hydrateCareTeams, state, observationDate);
        }
    }
}
