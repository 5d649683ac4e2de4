/*
 * Stand-in for io.realm.RealmConfiguration (see Realm.java in stubs/): it holds the configuration's
 * objects in memory, in the order in which they were first stored.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmConfiguration {
    final List<RealmObject> objects = new ArrayList<>();
    boolean inTransaction;

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> E copyOrUpdate(E object) {
        checkInTransaction();
        List<Field> fields = new ArrayList<>();
        Field key = null;
        for (Field field : object.getClass().getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                }
            }
        }
        try {
            E stored = null;
            for (RealmObject candidate : objects) {
                // Without a @PrimaryKey field this stub throws NullPointerException, where Realm
                // throws IllegalArgumentException.
                if (candidate.getClass() == object.getClass() && Objects.equals(key.get(candidate), key.get(object))) {
                    stored = (E) candidate;
                }
            }
            if (stored == null) {
                stored = (E) object.getClass().getConstructor().newInstance();
                stored.configuration = this;
                objects.add(stored);
            }
            for (Field field : fields) {
                // Values are copied by reference here, while Realm also copies linked RealmObjects
                // in.
                field.set(stored, field.get(object));
            }
            return stored;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
