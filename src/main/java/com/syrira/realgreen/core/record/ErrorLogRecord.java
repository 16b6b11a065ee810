/*
 * Realm object for one logged error: a UTC time plus a time zone id, the trace and message, the
 * user's id and email, and a handled flag. The public getters and setters pass through the
 * realmGet$/realmSet$ methods, which in this class just read and write the fields. Each setter
 * returns this, so a record can be filled in one chain. The string constants name the stored
 * fields for queries.
 */
package com.syrira.realgreen.core.record;

import io.realm.RealmObject;
import io.realm.com_syrira_realgreen_core_record_ErrorLogRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The proxy interface declares the realmGet$/realmSet$ accessors that Realm's managed subclass
 * overrides, which is why the public accessors call them rather than touching the fields.
 */
public class ErrorLogRecord extends RealmObject
        implements com_syrira_realgreen_core_record_ErrorLogRecordRealmProxyInterface {

    /**
     * Every field is a boxed type, so each one can be null, including handled.
     */
    private Long    utcDate;
    private String  timezoneId;
    private String  trace;
    private String  userId;
    private String  userEmail;
    private String  message;
    private Boolean handled;

    /**
     * When this object is a Realm proxy, its object context is injected here; a plain new instance
     * skips this step and stays unmanaged.
     */
    public ErrorLogRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long getUtcDate() {
        return realmGet$utcDate();
    }

    /**
     * On a managed record the write goes to Realm and must happen inside a write transaction.
     */
    public ErrorLogRecord setUtcDate(final Long utcDate) {
        realmSet$utcDate(utcDate);
        return this;
    }

    public String getTimezoneId() {
        return realmGet$timezoneId();
    }

    public ErrorLogRecord setTimezoneId(final String timezoneId) {
        realmSet$timezoneId(timezoneId);
        return this;
    }

    public String getTrace() {
        return realmGet$trace();
    }

    public ErrorLogRecord setTrace(final String trace) {
        realmSet$trace(trace);
        return this;
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public ErrorLogRecord setUserId(final String userId) {
        realmSet$userId(userId);
        return this;
    }

    public String getUserEmail() {
        return realmGet$userEmail();
    }

    public ErrorLogRecord setUserEmail(final String userEmail) {
        realmSet$userEmail(userEmail);
        return this;
    }

    public String getMessage() {
        return realmGet$message();
    }

    public ErrorLogRecord setMessage(final String message) {
        realmSet$message(message);
        return this;
    }

    public Boolean getHandled() {
        return realmGet$handled();
    }

    public ErrorLogRecord setHandled(final Boolean handled) {
        realmSet$handled(handled);
        return this;
    }

    @Override
    public Boolean realmGet$handled() {
        return handled;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$timezoneId() {
        return timezoneId;
    }

    @Override
    public String realmGet$trace() {
        return trace;
    }

    @Override
    public String realmGet$userEmail() {
        return userEmail;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public Long realmGet$utcDate() {
        return utcDate;
    }

    @Override
    public void realmSet$handled(final Boolean handled) {
        this.handled = handled;
    }

    @Override
    public void realmSet$message(final String message) {
        this.message = message;
    }

    @Override
    public void realmSet$timezoneId(final String timezoneId) {
        this.timezoneId = timezoneId;
    }

    @Override
    public void realmSet$trace(final String trace) {
        this.trace = trace;
    }

    @Override
    public void realmSet$userEmail(final String userEmail) {
        this.userEmail = userEmail;
    }

    @Override
    public void realmSet$userId(final String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$utcDate(final Long utcDate) {
        this.utcDate = utcDate;
    }

    /**
     * Query field names; each must equal its field's name exactly, for example TIME_ZONE_ID is
     * "timezoneId", so renaming a field without updating its constant breaks queries built from
     * it.
     */
    public static final String TRACE       = "trace";
    public static final String USER_ID     = "userId";
    public static final String TIME_ZONE_ID= "timezoneId";
    public static final String UTC_DATE    = "utcDate";
    public static final String USER_EMAIL  = "userEmail";
    public static final String MESSAGE     = "message";
    public static final String HANDLED     = "handled";

}
