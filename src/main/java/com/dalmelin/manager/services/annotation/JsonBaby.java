package com.dalmelin.manager.services.annotation;

import com.dalmelin.manager.connect.annotation.DefualtValue;
import com.dalmelin.manager.db.annotation.JsonName;
import com.dalmelin.manager.db.annotation.JsonNameNew;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * Base of the SDK's payloads that are read from the server's JSON by their JsonName or
 * JsonNameNew keys.
 */
public abstract class JsonBaby {
    /**
     * Reads an object of class c from json. Its codding option ("codding_option", else "c1",
     * else 2) picks the keys: 1 the JsonName keys, any other the JsonNameNew keys.
     */
    public static <T> T read(JSONObject json, Class<T> c) throws Exception {
        // codding_option wins over c1; a payload with neither is read by its JsonNameNew keys (2).
        return read(json, c, json.has("codding_option") ? json.getInt("codding_option") : json.optInt("c1", 2));
    }

    /**
     * Fields without a key of that kind are left as they are; a missing or null key gives the
     * field its DefualtValue, when it has one. JsonBaby fields are read the same way, any other
     * object by its field names (Gson).
     */
    static <T> T read(JSONObject json, Class<T> c, int option) throws Exception {
        // c needs an accessible no-argument constructor; newInstance throws otherwise.
        T object = c.newInstance();
        // Superclass fields are read too, so a payload may inherit keys.
        for (Class<?> current = c; current != null; current = current.getSuperclass()) {
            for (Field f : current.getDeclaredFields()) {
                JsonName name = f.getAnnotation(JsonName.class);
                JsonNameNew nameNew = f.getAnnotation(JsonNameNew.class);
                String key = option == 1 ? (name == null ? null : name.value()) : (nameNew == null ? null : nameNew.value());
                if (key == null) continue;
                f.setAccessible(true);
                Class<?> type = f.getType();
                // isNull is true for a missing key as well as for a JSON null.
                if (json.isNull(key)) {
                    DefualtValue defualt = f.getAnnotation(DefualtValue.class);
                    if (defualt == null) continue;
                    // The default is an int; setInt widens it for long fields.
                    if (type == float.class) f.setFloat(object, defualt.defualtValue());
                    else f.setInt(object, defualt.defualtValue());
                } else if (type == int.class) f.setInt(object, json.getInt(key));
                else if (type == long.class) f.setLong(object, json.getLong(key));
                else if (type == float.class) f.setFloat(object, (float) json.getDouble(key));
                else if (type == String.class) f.set(object, json.getString(key));
                else if (JsonBaby.class.isAssignableFrom(type)) f.set(object, read(json.getJSONObject(key), type, option));
                else f.set(object, new Gson().fromJson(json.get(key).toString(), f.getGenericType()));
            }
        }
        return object;
    }
}
