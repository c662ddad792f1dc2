package unnamed;

import java.util.List;

/** Joins the texts of a node into one, separated by ", ". */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static String join(List<String> parts) {
        return String.join(", ", parts);
    }
}
