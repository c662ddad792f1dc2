package unnamed;

/** The listener of an ad's engine, handed to the ad's controllers and views by ViewabilityListener2.setListener. */
public interface EngineListener {
}
