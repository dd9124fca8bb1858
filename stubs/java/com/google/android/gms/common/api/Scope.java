package com.google.android.gms.common.api;

/**
 * Stand-in for Google sign-in's OAuth scope (a sign-in service is not rebuilt here).
 */
public final class Scope {

    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }
}
