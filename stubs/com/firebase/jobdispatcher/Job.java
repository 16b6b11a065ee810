// Stand-in for firebase-jobdispatcher's Job and Job.Builder (not served here): a job description
// (service, tag, trigger, recurrence, constraints) that FirebaseJobDispatcher schedules.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public final class Job {

    final String service;
    final String tag;
    final boolean recurring;
    final JobTrigger trigger;
    final int lifetime;
    final int constraints;
    final Bundle extras;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        recurring = builder.recurring;
        trigger = builder.trigger;
        lifetime = builder.lifetime;
        constraints = builder.constraints;
        extras = builder.extras;
    }

    public static final class Builder {

        private String service;
        private String tag;
        private boolean recurring;
        private JobTrigger trigger = Trigger.NOW;
        private int lifetime;
        private int constraints;
        private final Bundle extras = new Bundle();

        Builder() {
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            service = serviceClass.getName();
            return this;
        }

        public String getService() {
            return service;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public String getTag() {
            return tag;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        /** The stand-in dispatcher always replaces a pending job with the same tag. */
        public Builder setReplaceCurrent(boolean replaceCurrent) {
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder addConstraint(int constraint) {
            constraints |= constraint;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = 0;
            for (int constraint : constraints) {
                this.constraints |= constraint;
            }
            return this;
        }

        public Job build() {
            if (service == null) {
                throw new IllegalStateException("A job needs a service");
            }
            if (tag == null) {
                throw new IllegalStateException("A job needs a tag");
            }
            return new Job(this);
        }
    }
}
