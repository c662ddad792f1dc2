package unnamed;

import java.util.regex.Pattern;

/** Prepares html of an ad for a web view. */
public final class aq7 {
    private static final Pattern VIEWPORT = Pattern.compile("<meta\\s+name=[\"']viewport[\"']", Pattern.CASE_INSENSITIVE);

    private aq7() {
    }

    /** Puts a viewport tag in front of html that has none. */
    public static String b(String html) {
        if (VIEWPORT.matcher(html).find()) {
            return html;
        }
        return "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" + html;
    }
}
