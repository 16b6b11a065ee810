package com.syrira.realgreen.core.configuration.network;

import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

/**
 * Where each backend feature lives: its host, its authorization and its named paths.
 */
public interface NetworkConfiguration {

    String getHostForFeature(NetworkConfigurationType feature);

    String getAuthorizationForFeature(NetworkConfigurationType feature);

    String getPath(NetworkConfigurationType feature, String key);
}
