package io.realm;

/**
 * Accessor pairs for an insurance record: a server identifier, a name, and the carrier's
 * identifier and name, each a String that may be null.
 */
public interface com_syrira_realgreen_finddoctor_model_record_InsuranceRecordRealmProxyInterface {
    public String realmGet$serverId();
    public void realmSet$serverId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$carrierId();
    public void realmSet$carrierId(String value);
    public String realmGet$carrierName();
    public void realmSet$carrierName(String value);
}
