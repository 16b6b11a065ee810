// Stand-in for stetho-realm's RealmInspectorModulesProvider (not served here): a debug inspector.
// It hands back Stetho's default inspector modules; Realm files are not shown in the inspector, so
// the encryption key and the meta-tables option are not used.
package com.uphyca.stetho_realm;

import android.content.Context;

import com.facebook.stetho.InspectorModulesProvider;
import com.facebook.stetho.Stetho;

public final class RealmInspectorModulesProvider {

    private RealmInspectorModulesProvider() {
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder withEncryptionKey(String realmFileName, byte[] key) {
            return this;
        }

        public Builder withMetaTables() {
            return this;
        }

        public InspectorModulesProvider build() {
            return Stetho.defaultInspectorModulesProvider(context);
        }
    }
}
