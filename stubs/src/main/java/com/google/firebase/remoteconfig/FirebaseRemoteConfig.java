// Stand-in for the Firebase Remote Config class FirebaseRemoteConfig: the config server is not
// reached; values are the defaults the code sets, unless a test sets others with setValuesForTest.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One process-wide config. The active value of a key is the value activated from
 * {@link #setValuesForTest} by the last {@link #fetchAndActivate}, else the default from
 * {@link #setDefaultsAsync}, else "".
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings;
    private Map<String, String> defaults = Collections.emptyMap();
    /** Values a test supplied; they stand for the server's answer to the next fetch. */
    private Map<String, String> fetched = Collections.emptyMap();
    /** Values made active by the last fetchAndActivate. */
    private Map<String, String> activated = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Keeps the settings; completes successfully at once. */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are kept but never read, so their minimum fetch interval has no effect,
        // unlike the SDK, which throttles fetches by it.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Replaces the defaults (values kept as their String.valueOf); completes successfully at once. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults = toStrings(defaults);
        return Tasks.forResult(null);
    }

    /**
     * No server is reached: activates the values last given to {@link #setValuesForTest} (none
     * unless a test gave some) and completes successfully with true at once.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        activated = fetched;
        // Always true, even when nothing new was activated; the SDK gives false when the fetched
        // values were already active.
        return Tasks.forResult(Boolean.TRUE);
    }

    /** The active value of key: an activated test value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    /**
     * For tests only. Sets the values the "server" answers with: they replace any earlier test
     * values and take effect at the next {@link #fetchAndActivate()}, where they override the
     * defaults key by key (values kept as their String.valueOf). Pass an empty map or null to go
     * back to defaults only (again from the next fetchAndActivate).
     */
    public synchronized void setValuesForTest(Map<String, Object> values) {
        this.fetched = toStrings(values);
    }

    private static Map<String, String> toStrings(Map<String, Object> values) {
        if (values == null || values.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                out.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return Collections.unmodifiableMap(out);
    }
}
