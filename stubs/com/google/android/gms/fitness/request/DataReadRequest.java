// Stand-in for play-services-fitness' DataReadRequest (not served here): what a history read asks
// for: the aggregations, the bucket length and the time range.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {

    final List<Object> aggregatedInputs;
    final List<DataType> aggregatedOutputs;
    final long bucketDurationMillis;
    final long startTimeMillis;
    final long endTimeMillis;

    private DataReadRequest(Builder builder) {
        aggregatedInputs = new ArrayList<>(builder.aggregatedInputs);
        aggregatedOutputs = new ArrayList<>(builder.aggregatedOutputs);
        bucketDurationMillis = builder.bucketDurationMillis;
        startTimeMillis = builder.startTimeMillis;
        endTimeMillis = builder.endTimeMillis;
    }

    public static final class Builder {

        private final List<Object> aggregatedInputs = new ArrayList<>();
        private final List<DataType> aggregatedOutputs = new ArrayList<>();
        private long bucketDurationMillis;
        private long startTimeMillis;
        private long endTimeMillis;

        public Builder aggregate(DataSource dataSource, DataType outputDataType) {
            aggregatedInputs.add(dataSource);
            aggregatedOutputs.add(outputDataType);
            return this;
        }

        public Builder aggregate(DataType inputDataType, DataType outputDataType) {
            aggregatedInputs.add(inputDataType);
            aggregatedOutputs.add(outputDataType);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            bucketDurationMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startTimeMillis = timeUnit.toMillis(start);
            endTimeMillis = timeUnit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
