/*
 * Turns JSON text into an instance of the given class through one shared Gson instance.
 */
package app.net.util;

import com.google.gson.Gson;

public class JsonParser {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
