package unnamed;

import java.util.ArrayList;

/** Adds the requests of Ad Manager slots to a request list. */
public final class wj1 {
    private wj1() {
    }

    /** Adds the banner request of slot under "r"; an empty id adds nothing. */
    public static void f(ArrayList list, AdSlotId slot) {
        if (slot == null || slot.id == null || slot.id.length() == 0) {
            return;
        }
        TypedHolder holder = new TypedHolder(slot.id, (byte) 2);
        list.add(new AdRequestConfig(AdCatalog.BANNER, "r", holder));
    }

    /** Adds the native request of slot, in the layout of info, under name. */
    public static void g(ArrayList list, AdSlotId slot, String name, LoadErrorInfo info) {
        ListUtils.addConfig(list, slot, name, info);
    }
}
