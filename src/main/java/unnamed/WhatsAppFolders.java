package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The media folders of the chat app under ".../WhatsApp/Media/" that the gallery shows when the
 * user chose to see them: the two photo and video folders, or those five with gifs, stickers and
 * documents.
 */
public final class WhatsAppFolders {
    public static final List<String> twoFolders = Collections.unmodifiableList(Arrays.asList(
            "WhatsApp Images", "WhatsApp Video"));
    public static final List<String> fiveFolders = Collections.unmodifiableList(Arrays.asList(
            "WhatsApp Images", "WhatsApp Video", "WhatsApp Animated Gifs", "WhatsApp Stickers", "WhatsApp Documents"));

    /** Each of the five folders by the end of its path ("/WhatsApp/Media/" and the name), with the name it is shown by. */
    public static final Map<String, String> paths;

    static {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (String folder : fiveFolders) {
            map.put("/WhatsApp/Media/" + folder, folder);
        }
        paths = Collections.unmodifiableMap(map);
    }

    private WhatsAppFolders() {
    }
}
