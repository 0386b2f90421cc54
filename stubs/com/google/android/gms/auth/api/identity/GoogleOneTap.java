// Stand-in for Google One Tap sign-in (play-services-auth is not served). The sign-in sheet needs
// Google's servers, so begin() only keeps the listener of the screen that asked; the provider's
// answer, an ID token, reaches that listener through deliverIdToken().
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public final class GoogleOneTap {

    public interface OnIdTokenListener {
        void onIdToken(String idToken);
    }

    private static OnIdTokenListener pending;

    private GoogleOneTap() {
    }

    public static void begin(Activity activity, OnIdTokenListener listener) {
        pending = listener;
    }

    public static void deliverIdToken(String idToken) {
        final OnIdTokenListener listener = pending;
        pending = null;
        if (listener != null) {
            listener.onIdToken(idToken);
        }
    }
}
