/*
 * Turns JSON array text into a list of one element class, converting each array entry with Gson on
 * its own.
 */
package util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson helpers.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** A JSON array as a list of the given class; an empty list for blank or non-array text. */
    public static <T> List<T> parseJsonWithTypeToList(String json, Class<T> cls) {
        // A new list is returned on every call, including the empty cases.
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        // Malformed text is not caught here: JsonParser.parseString throws JsonSyntaxException to
        // the caller.
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonArray()) {
            return list;
        }
        Gson gson = new Gson();
        for (JsonElement item : element.getAsJsonArray()) {
            list.add(gson.fromJson(item, cls));
        }
        return list;
    }
}
