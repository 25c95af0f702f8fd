// Stand-in for the Firebase Cloud Messaging class FirebaseMessaging: messaging is not served here,
// so no registration token is ever issued.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/** Entry point of Firebase Cloud Messaging. getToken() always completes with a failure. */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** A task already failed with IOException("SERVICE_NOT_AVAILABLE ..."): no token is served here. */
    public Task<String> getToken() {
        return Tasks.forException(
                new IOException("SERVICE_NOT_AVAILABLE: Firebase Cloud Messaging is not served here"));
    }
}
