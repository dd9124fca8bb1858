package com.google.android.gms.auth;

/**
 * Stand-in for Google's auth failure that the user can resolve (a sign-in service is not rebuilt
 * here); the Drive credential names it, and the stand-in GoogleAuthUtil never throws it.
 */
public class UserRecoverableAuthException extends GoogleAuthException {
}
