/*
 * Stand-in for io.realm.Realm, written for this app. Realm's native core (librealm-jni) loads
 * only on Android devices, not under Robolectric, so stubs/ keeps Realm's public names with just
 * the members that the app calls. Objects live in memory, one store per configuration, and every
 * Realm of that configuration sees them.
 */
package io.realm;

import android.content.Context;

public class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Keeps the application context and makes a new default configuration. */
    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
        defaultConfiguration = new RealmConfiguration();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** Null until {@link #init(Context)} has run. */
    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Runs the transaction; writes are refused outside of one. */
    public void executeTransaction(Transaction transaction) {
        configuration.inTransaction = true;
        try {
            // If the transaction throws, writes made before the throw stay in this stub, unlike
            // Realm, which cancels the transaction and drops them.
            transaction.execute(this);
        } finally {
            configuration.inTransaction = false;
        }
    }

    /** Copies the object in, or updates the stored one with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return configuration.copyOrUpdate(object);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(configuration, clazz);
    }
}
