/*
 * Stand-in for io.realm.RealmObject (see Realm.java in stubs/). A stored object knows the
 * configuration that holds it; an object that was never stored has none.
 */
package io.realm;

public abstract class RealmObject {
    RealmConfiguration configuration;

    public final void deleteFromRealm() {
        if (configuration == null) {
            throw new IllegalStateException("This object is not stored in a Realm.");
        }
        configuration.checkInTransaction();
        configuration.objects.remove(this);
        configuration = null;
    }
}
