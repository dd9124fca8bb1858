package com.google.android.gms.auth;

import android.content.Context;

/**
 * Stand-in for Google's auth service (a sign-in service is not rebuilt here): the token it gives
 * names the account it was asked for, and the Drive replacement in stubs/server keeps each
 * account's files under it.
 */
public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) {
        return "account:" + accountName;
    }

    /** Tokens are not cached here, so there is nothing to clear. */
    public static void clearToken(Context context, String token) {
    }
}
