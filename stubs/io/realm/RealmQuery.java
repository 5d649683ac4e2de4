/*
 * Stand-in for io.realm.RealmQuery (see Realm.java in stubs/): filters the configuration's stored
 * objects of one class, in the order in which they were stored.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Filters stored objects of one class by string equality, checking them in storage order; findAll
 * returns a plain ArrayList snapshot, unlike Realm's live RealmResults.
 */
public class RealmQuery<E extends RealmObject> {
    private final RealmConfiguration configuration;
    private final Class<E> clazz;
    private final Map<Field, String> conditions = new LinkedHashMap<>();

    RealmQuery(RealmConfiguration configuration, Class<E> clazz) {
        this.configuration = configuration;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            conditions.put(field, value);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in " + clazz.getSimpleName(), e);
        }
        return this;
    }

    /** The first match, or null when nothing matches. */
    public E findFirst() {
        List<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public List<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmObject object : configuration.objects) {
            if (clazz.isInstance(object) && matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        return found;
    }

    private boolean matches(RealmObject object) {
        try {
            for (Map.Entry<Field, String> condition : conditions.entrySet()) {
                if (!Objects.equals(condition.getKey().get(object), condition.getValue())) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
