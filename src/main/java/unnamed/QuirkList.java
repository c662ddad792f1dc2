package unnamed;

import java.util.List;

/** The device quirks (workarounds) that apply to a camera. */
public final class QuirkList {
    public final List quirks;

    public QuirkList(List quirks) {
        this.quirks = quirks;
    }
}
