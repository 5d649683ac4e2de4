/*
 * Stand-in for io.realm.RealmObject (see Realm.java in stubs/). A stored object knows the
 * configuration that holds it.
 */
package io.realm;

/**
 * Holds its configuration; deleting an unmanaged object throws NullPointerException in this stub,
 * unlike Realm, which throws IllegalArgumentException.
 */
public abstract class RealmObject {
    RealmConfiguration configuration;

    public final void deleteFromRealm() {
        configuration.checkInTransaction();
        configuration.objects.remove(this);
        configuration = null;
    }
}
