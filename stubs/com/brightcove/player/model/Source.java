// Stand-in for the Brightcove player SDK's Source (not served here): one video file and its
// properties (such as "url").
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Source {

    private final Map<String, Object> properties = new HashMap<>();

    public Map<String, Object> getProperties() {
        return properties;
    }
}
