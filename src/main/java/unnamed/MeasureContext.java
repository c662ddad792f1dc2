package unnamed;

/** The scope a layout measures and places its children in. */
public interface MeasureContext {
}
