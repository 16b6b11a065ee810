/*
 * Serializable physician profile with identity, names, specialties, practices, accepted insurance
 * plans, languages, network status and care-team membership. It can be filled through chained
 * setters or through PhysicianBuilder, which gathers eleven values and hands them to the
 * package-private constructor. The builder path never sets id, gender, first or last name,
 * languages or network status, so those stay null unless set afterwards. All lists and the
 * augmentation array are stored and returned by reference.
 */
package com.brisavio.models.healthprovider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Physician implements Serializable {
  private String id;
  private Gender gender;
  private String npi;
  /**
   * The three lists start as empty ArrayLists, so a physician from the no-arg constructor returns
   * empty lists rather than null; passing null to a setter or the builder replaces that default
   * with null.
   */
  private List<Specialty> specialties = new ArrayList<>();

  private List<Practice> practices = new ArrayList<>();

  private List<InsurancePlan> insurances = new ArrayList<>();
  /**
   * No initializer, so unlike the lists above this stays null until set.
   */
  private List<String> languages;
  private NetworkStatus networkStatus;
  private String firstName;
  private String lastName;
  private String fullName;
  private String bio;
  private Integer yearsOfExperience;
  private String profileImage;
  private String middleInitial;
  /**
   * Has a getter but no setter, so it can only be given through the builder or the constructor.
   */
  private Augmentation[] augmentation;
  private boolean isCareTeam;

  public Physician() {
  }

  /**
   * Package-private and called by PhysicianBuilder.build, passing arguments in the order of this
   * parameter list. It overwrites the empty-list defaults with whatever the builder holds,
   * including null.
   */
  Physician(Integer yearsOfExperience, String profileImage, String middleInitial,
      List<Specialty> specialties,
      String fullName,
      List<Practice> practices,
      String bio,
      List<InsurancePlan> insurances,
      String npi,
      Augmentation[] augmentation,
      boolean isCareTeam) {
    this.yearsOfExperience = yearsOfExperience;
    this.profileImage = profileImage;
    this.middleInitial = middleInitial;
    this.specialties = specialties;
    this.fullName = fullName;
    this.practices = practices;
    this.bio = bio;
    this.insurances = insurances;
    this.npi = npi;
    this.augmentation = augmentation;
    this.isCareTeam = isCareTeam;
  }

  public String getId() {
    return id;
  }

  public Physician setId(String id) {
    this.id = id;
    return this;
  }

  public String getFirstName() {
    return firstName;
  }

  public Physician setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public String getLastName() {
    return lastName;
  }

  public Physician setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public String getFullName() {
    return fullName;
  }

  public Physician setFullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  public Gender getGender() {
    return gender;
  }

  public Physician setGender(Gender gender) {
    this.gender = gender;
    return this;
  }

  public String getNpi() {
    return npi;
  }

  public Physician setNpi(String npi) {
    this.npi = npi;
    return this;
  }

  /**
   * Returns the stored array itself, so changing its elements changes this physician.
   */
  public Augmentation[] getAugmentation() {
    return augmentation;
  }

  public List<Practice> getPractices() {
    return practices;
  }

  public Physician setPractices(List<Practice> practices) {
    this.practices = practices;
    return this;
  }

  public List<Specialty> getSpecialties() {
    return specialties;
  }

  public Physician setSpecialties(List<Specialty> specialties) {
    this.specialties = specialties;
    return this;
  }

  public String getBio() {
    return bio;
  }

  public Physician setBio(String bio) {
    this.bio = bio;
    return this;
  }

  public Integer getYearsOfExperience() {
    return yearsOfExperience;
  }

  public Physician setYearsOfExperience(Integer yearsOfExperience) {
    this.yearsOfExperience = yearsOfExperience;
    return this;
  }

  public List<InsurancePlan> getInsurances() {
    return insurances;
  }

  public Physician setInsurances(List<InsurancePlan> insurances) {
    this.insurances = insurances;
    return this;
  }

  public List<String> getLanguages() {
    return languages;
  }

  public Physician setLanguages(List<String> languages) {
    this.languages = languages;
    return this;
  }

  public NetworkStatus getNetworkStatus() {
    return networkStatus;
  }

  /**
   * Returns void, unlike the other setters, so it has to end a chain.
   */
  public void setNetworkStatus(NetworkStatus networkStatus) {
    this.networkStatus = networkStatus;
  }

  public String getProfileImage() {
    return profileImage;
  }

  public Physician setProfileImage(String profileImage) {
    this.profileImage = profileImage;
    return this;
  }

  public String getMiddleInitial() {
    return middleInitial;
  }

  public Physician setMiddleInitial(String middleInitial) {
    this.middleInitial = middleInitial;
    return this;
  }

  /**
   * Accessors use the getIsCareTeam/setIsCareTeam names rather than isCareTeam, and the primitive
   * defaults to false.
   */
  public Physician setIsCareTeam(boolean isCareTeam) {
    this.isCareTeam = isCareTeam;
    return this;
  }

  public boolean getIsCareTeam() {
    return this.isCareTeam;
  }

  public static PhysicianBuilder builder() {
    return new PhysicianBuilder();
  }

  /**
   * Collects eleven constructor values. Its lists start empty, so a physician built without
   * setting them gets empty lists, while values never set stay null or false. Each setter returns
   * the builder for chaining.
   */
  public static class PhysicianBuilder {
    private Integer yearsOfExperience;
    private String profileImage;
    private String middleInitial;
    private List<Specialty> specialties = new ArrayList<>();
    private String fullName;
    private List<Practice> practices = new ArrayList<>();
    private String bio;
    private List<InsurancePlan> insurances = new ArrayList<>();
    private String npi;
    private Augmentation[] augmentation;
    private boolean isCareTeam;

    public PhysicianBuilder yearsOfExperience(Integer yearsOfExperience) {
      this.yearsOfExperience = yearsOfExperience;
      return this;
    }

    public PhysicianBuilder profileImage(String profileImage) {
      this.profileImage = profileImage;
      return this;
    }

    public PhysicianBuilder middleInitial(String middleInitial) {
      this.middleInitial = middleInitial;
      return this;
    }

    public PhysicianBuilder specialties(List<Specialty> specialties) {
      this.specialties = specialties;
      return this;
    }

    public PhysicianBuilder fullName(String fullName) {
      this.fullName = fullName;
      return this;
    }

    public PhysicianBuilder practices(List<Practice> practices) {
      this.practices = practices;
      return this;
    }

    public PhysicianBuilder bio(String bio) {
      this.bio = bio;
      return this;
    }

    public PhysicianBuilder insurances(List<InsurancePlan> insurances) {
      this.insurances = insurances;
      return this;
    }

    public PhysicianBuilder npi(String npi) {
      this.npi = npi;
      return this;
    }

    public PhysicianBuilder augmentation(Augmentation[] augmentation) {
      this.augmentation = augmentation;
      return this;
    }

    public PhysicianBuilder isCareTeam(boolean isCareTeam) {
      this.isCareTeam = isCareTeam;
      return this;
    }

    /**
     * Each call creates a new Physician, but the lists and array are passed by reference. Two
     * physicians built from one builder therefore share those objects, and a change to one list
     * shows up in both.
     */
    public Physician build() {
      return new Physician(yearsOfExperience, profileImage, middleInitial, specialties, fullName,
          practices, bio, insurances, npi, augmentation, isCareTeam);
    }
  }
}
