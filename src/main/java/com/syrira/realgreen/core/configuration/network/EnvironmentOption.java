package com.syrira.realgreen.core.configuration.network;

import com.syrira.realgreen.core.configuration.MarketConfiguration;

/**
 * The backend environments. A URL format has two %s slots: the scheme and the environment's host
 * prefix (empty for production, e.g. "stage." for stage).
 */
public enum EnvironmentOption {
    PRODUCTION("https", "", "cmVhbGdyZWVuOnByb2R1Y3Rpb24="),
    STAGE("https", "stage.", "cmVhbGdyZWVuOnN0YWdl"),
    QA("https", "qa.", "cmVhbGdyZWVuOnFh"),
    UAT("https", "uat.", "cmVhbGdyZWVuOnVhdA==");

    private final String scheme;
    private final String hostPrefix;
    private final String basicAuth;

    EnvironmentOption(String scheme, String hostPrefix, String basicAuth) {
        this.scheme = scheme;
        this.hostPrefix = hostPrefix;
        this.basicAuth = basicAuth;
    }

    public String getBasicAuth() {
        return basicAuth;
    }

    public String getUrl(String formatUrl) {
        return String.format(formatUrl, scheme, hostPrefix);
    }

    public String getAuthUrl(MarketConfiguration market) {
        return getUrl(market.getAuthFormatUrl());
    }

    /**
     * Null when the market has no configuration server in this environment.
     */
    public String getConfigurationEndpointBasedOnMarket(MarketConfiguration market) {
        return market.getMap().get(this);
    }
}
