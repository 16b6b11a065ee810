// Stand-in for the Brightcove player SDK's SourceCollection (not served here): a video's sources of
// one delivery type.
package com.brightcove.player.model;

import java.util.HashSet;
import java.util.Set;

public class SourceCollection {

    private final Set<Source> sources = new HashSet<>();

    public Set<Source> getSources() {
        return sources;
    }
}
