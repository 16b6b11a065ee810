package io.realm;

import com.syrira.realgreen.finddoctor.model.record.InsuranceRecord;
import com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord;

/**
 * Accessor pairs for a physician record: String profile fields, a nullable Integer for years of
 * experience, languages and practices held as Strings, and two to-many links. The link getters and
 * setters use RealmList, which ties each physician to the specialty and insurance record types
 * imported above.
 */
public interface com_syrira_realgreen_finddoctor_model_record_PhysicianRecordRealmProxyInterface {
    public String realmGet$serverId();
    public void realmSet$serverId(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public Integer realmGet$yearsOfExperience();
    public void realmSet$yearsOfExperience(Integer value);
    public String realmGet$bio();
    public void realmSet$bio(String value);
    public String realmGet$profileImage();
    public void realmSet$profileImage(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$languagesJson();
    public void realmSet$languagesJson(String value);
    public String realmGet$practicesJson();
    public void realmSet$practicesJson(String value);
    /**
     * The list links to SpecialtyRecord objects instead of copying their fields in; insurances
     * below works the same way with InsuranceRecord.
     */
    public RealmList<SpecialtyRecord> realmGet$specialties();
    public void realmSet$specialties(RealmList<SpecialtyRecord> value);
    public RealmList<InsuranceRecord> realmGet$insurances();
    public void realmSet$insurances(RealmList<InsuranceRecord> value);
}
