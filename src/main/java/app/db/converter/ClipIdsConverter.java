package app.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converter for the clip id lists of movies and compilations: stored as a JSON array
 * such as "[3,4,7]". Null stays null both ways.
 */
public final class ClipIdsConverter {
    private static final Gson GSON = new Gson();

    public static String fromClipIds(List<Long> ids) {
        return ids == null ? null : GSON.toJson(ids);
    }

    public static List<Long> toClipIds(String value) {
        return value == null ? null : GSON.<List<Long>>fromJson(value, new TypeToken<List<Long>>() {}.getType());
    }
}
