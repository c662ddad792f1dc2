package unnamed;

import java.util.ArrayList;

/** The request entries of one placement in the order the mediation tries them, and who hears the result. */
public final class AdRequestList extends ArrayList<AdRequestConfig> {
    public final BaseAdListener listener;

    public AdRequestList(BaseAdListener listener) {
        this.listener = listener;
    }
}
