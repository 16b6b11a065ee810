// Stand-in for play-services-fitness' DataReadResponse (not served here): the buckets a history read
// returns.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.ArrayList;
import java.util.List;

public final class DataReadResponse {

    private final List<Bucket> buckets = new ArrayList<>();

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
