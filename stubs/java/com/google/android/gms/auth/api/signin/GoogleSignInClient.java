package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

/**
 * Stand-in for Google's sign-in client (a sign-in service is not rebuilt here). Its sign-in intent
 * is the platform's account picker for Google accounts, which answers with the chosen account's
 * name in AccountManager.KEY_ACCOUNT_NAME.
 */
public final class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return AccountManager.newChooseAccountIntent(
                null, null, new String[] {GoogleSignInAccount.ACCOUNT_TYPE}, null, null, null, null);
    }
}
