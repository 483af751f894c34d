// Stand-in for the PG library (com.baoyz.pg), which no registry serves here.
package com.baoyz.pg;

import android.os.Parcel;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a plain model object into an android.os.Parcelable, for example to put it in an Intent.
 * Android hands an extra back only if it is a Parcelable, and the reader casts it to the model
 * class, so the object given back must be both: an instance of the model's companion subclass
 * (see the Parcelable annotation), filled with a copy of the model's field values. That subclass
 * writes each field's name and value into the Parcel (write) and builds itself again from them
 * (creator), so getParcelableExtra gives back an object of the model class with the same values.
 */
public final class PG {

    private static final String COMPANION_SUFFIX = "PG";

    private PG() {
    }

    /** The object itself if it is already a Parcelable, else a copy of it as its companion subclass. */
    public static android.os.Parcelable convertParcelable(Object object) {
        if (object == null || object instanceof android.os.Parcelable) {
            return (android.os.Parcelable) object;
        }
        Class<?> type = object.getClass();
        // An object of a subclass of a marked model is converted as that model.
        while (!type.isAnnotationPresent(Parcelable.class) && type.getSuperclass() != Object.class) {
            type = type.getSuperclass();
        }
        try {
            Class<?> companion = Class.forName(type.getName() + COMPANION_SUFFIX, true, type.getClassLoader());
            Object copy = newInstance(companion);
            for (Field field : fields(type)) {
                field.set(copy, field.get(object));
            }
            return (android.os.Parcelable) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a subclass " + type.getName()
                    + COMPANION_SUFFIX + " that implements android.os.Parcelable", e);
        }
    }

    /** Writes the name and value of each instance field of the object; for writeToParcel. */
    public static void write(Object object, Parcel dest) {
        List<Field> fields = fields(object.getClass());
        dest.writeInt(fields.size());
        try {
            for (Field field : fields) {
                dest.writeString(field.getName());
                dest.writeValue(field.get(object));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Creator that builds a new object of the type from what write put in the Parcel. */
    public static <T> android.os.Parcelable.Creator<T> creator(final Class<T> type) {
        return new android.os.Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                try {
                    T object = newInstance(type);
                    List<Field> fields = fields(type);
                    int count = source.readInt();
                    for (int i = 0; i < count; i++) {
                        String name = source.readString();
                        Object value = source.readValue(type.getClassLoader());
                        for (Field field : fields) {
                            if (field.getName().equals(name)) {
                                field.set(object, value);
                                break;
                            }
                        }
                    }
                    return object;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                return (T[]) Array.newInstance(type, size);
            }
        };
    }

    private static <T> T newInstance(Class<T> type) throws ReflectiveOperationException {
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /** The instance fields of the type and its superclasses. */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
