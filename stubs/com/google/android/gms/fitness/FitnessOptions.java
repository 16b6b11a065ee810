// Stand-in for play-services-fitness' FitnessOptions (not served here): the Google Fit data types
// the app asks to read, as a Google sign-in extension whose implied scopes are the read scopes of
// those data types, so that sign-in permission checks ask for them.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;

    private final Set<String> scopes;

    private FitnessOptions(Set<String> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return GoogleSignInOptionsExtension.FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        List<Scope> impliedScopes = new ArrayList<>();
        for (String scope : scopes) {
            impliedScopes.add(new Scope(scope));
        }
        return impliedScopes;
    }

    public static final class Builder {

        private final Set<String> scopes = new LinkedHashSet<>();

        private Builder() {
        }

        public Builder addDataType(DataType dataType, int access) {
            if (access == ACCESS_READ) {
                scopes.add(dataType.readScope);
            }
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashSet<>(scopes));
        }
    }
}
