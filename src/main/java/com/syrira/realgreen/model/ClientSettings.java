/*
 * Holds the client's stored state: the login ticket and account, the RealAge status, details of
 * the last call, notification and content preference flags, server ids, a debug host, the app
 * version, and one-time setup markers. Most flags are boxed Boolean, where null means never set,
 * while feedInitialized, userCreated and welcomeCardAdded are primitives that start as false.
 * Setters for the auth and setup fields return this for chaining, but the preference setters
 * return void, so a chain must not pass through them.
 */
package com.syrira.realgreen.model;

import com.syrira.realgreen.core.model.RealAgeStatus;
import com.syrira.sso.models.Account;
import com.syrira.sso.models.Ticket;

import java.util.List;

public class ClientSettings {

    /**
     * The auth and status references below start as null until the matching setter runs.
     */
    private RealAgeStatus realAgeStatus;
    private Ticket ticket;

    private Account account;

    /**
     * Boxed Long, so null means no entry date has been recorded yet, not time zero.
     */
    private Long userLastAppEnterDate;
    private String lastCallNumber;
    /**
     * Null means no call has been stored; unboxing it in a caller, for example in an if test,
     * throws a NullPointerException.
     */
    private Boolean lastCallIncoming;
    private String username;
    /**
     * Boxed like the flags below, so the value has three states: true, false or unset.
     */
    private Boolean defaultState;

    /**
     * Each of these preference flags is null until set, so callers must check for null before
     * treating the flag as a plain boolean.
     */
    private Boolean receivingNotifications;
    private Boolean receivingContent;
    private Boolean receivingQuestions;
    private Boolean receivingReports;
    private Boolean listening;
    private Boolean reportingLocation;

    /**
     * Stored and returned as the same list object, with no copy, so edits by a caller change the
     * settings; null until set.
     */
    private List<String> callNotificationServerIds;
    private String debugHost;
    private String applicationVersion;

    /**
     * Primitives default to false, so a new ClientSettings reports none of these setup steps as
     * done.
     */
    private boolean feedInitialized;

    private boolean userCreated;

    private boolean welcomeCardAdded;

    /**
     * Leaves every boxed or reference field null and the three primitive flags false.
     */
    public ClientSettings() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns Boolean despite the is prefix, so the result can be null.
     */
    public Boolean isListening() {
        return listening;
    }

    public void setListening(Boolean listening) {
        this.listening = listening;
    }

    public Boolean isReportingLocation() {
        return reportingLocation;
    }

    public void setReportingLocation(Boolean reportingLocation) {
        this.reportingLocation = reportingLocation;
    }

    public String getDebugHost() {
        return debugHost;
    }

    public void setDebugHost(String debugHost) {
        this.debugHost = debugHost;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public String getLastCallNumber() {
        return lastCallNumber;
    }

    public void setLastCallNumber(String lastCallNumber) {
        this.lastCallNumber = lastCallNumber;
    }

    public Boolean isLastCallIncoming() {
        return lastCallIncoming;
    }

    public void setLastCallIncoming(Boolean lastCallIncoming) {
        this.lastCallIncoming = lastCallIncoming;
    }

    /**
     * Named with get rather than is, unlike the other Boolean flags, but it behaves the same way
     * and can be null.
     */
    public Boolean getDefaultState() {
        return defaultState;
    }

    public void setDefaultState(Boolean defaultState) {
        this.defaultState = defaultState;
    }

    public List<String> getCallNotificationServerIds() {
        return callNotificationServerIds;
    }

    public void setCallNotificationServerIds(List<String> callNotificationServerIds) {
        this.callNotificationServerIds = callNotificationServerIds;
    }

    public Boolean isReceivingNotifications() {
        return receivingNotifications;
    }

    public void setReceivingNotifications(Boolean receivingNotifications) {
        this.receivingNotifications = receivingNotifications;
    }

    public Boolean isReceivingContent() {
        return receivingContent;
    }

    public void setReceivingContent(Boolean receivingContent) {
        this.receivingContent = receivingContent;
    }

    public Boolean isReceivingQuestions() {
        return receivingQuestions;
    }

    public void setReceivingQuestions(Boolean receivingQuestions) {
        this.receivingQuestions = receivingQuestions;
    }

    public Boolean isReceivingReports() {
        return receivingReports;
    }

    public void setReceivingReports(Boolean receivingReports) {
        this.receivingReports = receivingReports;
    }

    public Ticket getTicket() {
        return ticket;
    }

    /**
     * The auth setters return this, so ticket, status and account can be set in one chain.
     */
    public ClientSettings setTicket(Ticket ticket) {
        this.ticket = ticket;
        return this;
    }

    public RealAgeStatus getRealAgeStatus() {
        return realAgeStatus;
    }

    public ClientSettings setRealAgeStatus(RealAgeStatus realAgeStatus) {
        this.realAgeStatus = realAgeStatus;
        return this;
    }

    public Account getAccount() {
        return account;
    }

    public ClientSettings setAccount(Account account) {
        this.account = account;
        return this;
    }

    public Long getUserLastAppEnterDate() {
        return userLastAppEnterDate;
    }

    public ClientSettings setUserLastAppEnterDate(Long userLastAppEnterDate) {
        this.userLastAppEnterDate = userLastAppEnterDate;
        return this;
    }

    /**
     * Boxes the primitive field, so the result is never null, unlike the other Boolean getters.
     */
    public Boolean getFeedInitialized() {
        return feedInitialized;
    }

    /**
     * Unboxes its Boolean argument into a primitive, so passing null throws a NullPointerException
     * instead of clearing the flag.
     */
    public ClientSettings setFeedInitialized(Boolean initialized) {
        feedInitialized = initialized;
        return this;
    }

    public boolean isUserCreated() {
        return userCreated;
    }

    /**
     * Chainable like the other setup-marker setters, for example
     * setUserCreated(true).setWelcomeCardAdded(true).
     */
    public ClientSettings setUserCreated(boolean userCreated) {
        this.userCreated = userCreated;
        return this;
    }

    public boolean isWelcomeCardAdded() {
        return welcomeCardAdded;
    }

    public ClientSettings setWelcomeCardAdded(boolean welcomeCardAdded) {
        this.welcomeCardAdded = welcomeCardAdded;
        return this;
    }
}
