package unnamed;

/**
 * The app-wide slot of the rewarded video ad shown on the home pages: the adapter that loads or holds the
 * ad, and whether a load runs.
 */
public final class RewardedAdLoader extends AdSlotLoader {
    private static RewardedAdLoader instance;

    public static synchronized RewardedAdLoader getInstance() {
        if (instance == null) {
            instance = new RewardedAdLoader();
        }
        return instance;
    }
}
