package io.realm;

public interface com_syrira_realgreen_core_record_ErrorLogRecordRealmProxyInterface {
    public Long realmGet$utcDate();
    public void realmSet$utcDate(Long value);
    public String realmGet$timezoneId();
    public void realmSet$timezoneId(String value);
    public String realmGet$trace();
    public void realmSet$trace(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userEmail();
    public void realmSet$userEmail(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public Boolean realmGet$handled();
    public void realmSet$handled(Boolean value);
}
