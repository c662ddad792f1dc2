package unnamed;

/** Names the use case targets of a camera effect: PREVIEW (1), VIDEO_CAPTURE (2), IMAGE_CAPTURE (4), joined by "|". */
public final class TargetNames {
    private TargetNames() {
    }

    public static String describe(int targets) {
        StringBuilder names = new StringBuilder();
        if ((targets & 1) != 0) {
            names.append("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.append(names.length() > 0 ? "|" : "").append("VIDEO_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.append(names.length() > 0 ? "|" : "").append("IMAGE_CAPTURE");
        }
        return names.toString();
    }
}
