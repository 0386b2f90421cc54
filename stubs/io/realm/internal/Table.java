// Stand-in for Realm (io.realm.internal): the stored objects of one class, one row each, with a
// column per persisted field.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class Table {

    /** What getPrimaryKey answers for a class without a primary key field. */
    public static final long NO_PRIMARY_KEY = -2;

    private final Realm realm;
    private final String name;
    private final List<Field> columns = new ArrayList<>();
    private final List<Object> rows = new ArrayList<>();
    private long primaryKey = NO_PRIMARY_KEY;

    public Table(Realm realm, Class<?> clazz) {
        this.realm = realm;
        this.name = "class_" + clazz.getSimpleName();
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                primaryKey = columns.size();
            }
            columns.add(field);
        }
    }

    public String getName() {
        return name;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public String getColumnName(long columnIndex) {
        return columns.get((int) columnIndex).getName();
    }

    /**
     * -1 when the class has no persisted field of that name.
     */
    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).getName().equals(columnName)) {
                return i;
            }
        }
        return -1;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        final Class<?> type = columns.get((int) columnIndex).getType();
        if (type == String.class) return RealmFieldType.STRING;
        if (type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class) {
            return RealmFieldType.INTEGER;
        }
        if (type == boolean.class || type == Boolean.class) return RealmFieldType.BOOLEAN;
        if (type == float.class || type == Float.class) return RealmFieldType.FLOAT;
        if (type == double.class || type == Double.class) return RealmFieldType.DOUBLE;
        if (type == Date.class) return RealmFieldType.DATE;
        if (RealmModel.class.isAssignableFrom(type)) return RealmFieldType.OBJECT;
        if (type == RealmList.class) return RealmFieldType.LIST;
        throw new IllegalArgumentException("Field type not supported: " + type.getName());
    }

    /**
     * The table of the objects an object or list column links to.
     */
    public Table getLinkTarget(long columnIndex) {
        final Field field = columns.get((int) columnIndex);
        if (getColumnType(columnIndex) == RealmFieldType.OBJECT) {
            return realm.table(field.getType());
        }
        if (getColumnType(columnIndex) == RealmFieldType.LIST) {
            return realm.table((Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]);
        }
        throw new IllegalArgumentException("Column is not a link: " + field.getName());
    }

    /**
     * Adds the object, or replaces the row holding the same primary key, and ties the object to
     * its row. The objects it links to are stored in their own tables first, once each.
     */
    public void add(Realm realm, Object object) {
        for (Object row : rows) {
            if (row == object) {
                return;
            }
        }
        for (int c = 0; c < columns.size(); c++) {
            final Object linked = value(object, c);
            if (linked != null && getColumnType(c) == RealmFieldType.OBJECT) {
                getLinkTarget(c).add(realm, linked);
            } else if (linked != null && getColumnType(c) == RealmFieldType.LIST) {
                for (Object element : (List<?>) linked) {
                    getLinkTarget(c).add(realm, element);
                }
            }
        }
        int index = rows.size();
        if (primaryKey != NO_PRIMARY_KEY) {
            final Object key = value(object, primaryKey);
            for (int i = 0; i < rows.size(); i++) {
                if (Objects.equals(value(rows.get(i), primaryKey), key)) {
                    index = i;
                }
            }
        }
        if (index == rows.size()) {
            rows.add(object);
        } else {
            rows.set(index, object);
        }
        if (object instanceof RealmObjectProxy) {
            ((RealmObjectProxy) object).realm$injectObjectContext(new ProxyState<>(realm, new Row(this, index)));
        }
    }

    public void clear() {
        rows.clear();
    }

    @SuppressWarnings("unchecked")
    public <E> List<E> objects(Class<E> clazz) {
        return new ArrayList<>((List<E>) rows);
    }

    Object object(long rowIndex) {
        return rows.get((int) rowIndex);
    }

    Object value(Object object, long columnIndex) {
        try {
            return columns.get((int) columnIndex).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
