// Stand-in for the Brightcove player SDK's Video (not served here): a catalogue video's properties
// (such as "name") and its sources by delivery type.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Video {

    private final Map<String, Object> properties = new HashMap<>();
    private final Map<DeliveryType, SourceCollection> sourceCollections = new HashMap<>();

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }
}
