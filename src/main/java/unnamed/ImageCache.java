package unnamed;

import java.util.LinkedHashMap;

/**
 * The memory cache of the app's image loader: decoded images by request key, shared app-wide. The
 * home screen empties it when it closes, to give the memory back.
 */
public class ImageCache {
    public static final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
}
