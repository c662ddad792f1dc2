package unnamed;

/** What an interstitial engine is made with: the settings of its ad slot (how clicks are handled). */
public final class EngineContext {
    public final AdSettings settings;

    public EngineContext(AdSettings settings) {
        this.settings = settings;
    }
}
