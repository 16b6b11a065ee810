package io.realm;

/**
 * Accessor pairs for a specialty record; popularity is a primitive double, so unlike the String
 * fields it cannot be null.
 */
public interface com_syrira_realgreen_finddoctor_model_record_SpecialtyRecordRealmProxyInterface {
    public String realmGet$serverId();
    public void realmSet$serverId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$popularity();
    public void realmSet$popularity(double value);
}
