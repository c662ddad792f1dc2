package unnamed;

/** A range of scale values: its lowest and default value, and whether it takes a given value. */
public interface FloatBounds {
    float getMinScale();

    float getDefaultScale();

    boolean accepts(float value);
}
