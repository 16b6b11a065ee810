// Stand-in for play-services-fitness' Bucket (not served here): the aggregated data sets of one time
// bucket, by data type.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Bucket {

    private final Map<DataType, DataSet> dataSets = new LinkedHashMap<>();

    public DataSet getDataSet(DataType dataType) {
        return dataSets.get(dataType);
    }

    public List<DataSet> getDataSets() {
        return new ArrayList<>(dataSets.values());
    }
}
