package com.google.android.gms.auth;

/**
 * Stand-in for Google's "Play services unavailable" auth failure (a sign-in service is not rebuilt
 * here); the Drive credential names it, and the stand-in GoogleAuthUtil never throws it.
 */
public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
}
