// Stand-in for play-services-fitness' DataSource (not served here): which stream a read aggregates.
package com.google.android.gms.fitness.data;

public final class DataSource {

    public static final int TYPE_DERIVED = 1;

    final DataType dataType;
    final int type;
    final String streamName;
    final String appPackageName;

    private DataSource(Builder builder) {
        dataType = builder.dataType;
        type = builder.type;
        streamName = builder.streamName;
        appPackageName = builder.appPackageName;
    }

    public static final class Builder {

        private DataType dataType;
        private int type;
        private String streamName;
        private String appPackageName;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public Builder setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public DataSource build() {
            return new DataSource(this);
        }
    }
}
