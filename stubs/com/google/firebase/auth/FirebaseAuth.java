package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication, a sign-in service that is not served here: one shared
 * instance, and signOut() has nothing to end, since no user signs in here.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}
