package unnamed;

/** A font weight from 1 to 1000; 400 is normal, 700 bold. */
public final class FontWeightValue implements Comparable<FontWeightValue> {
    public static final FontWeightValue NORMAL = new FontWeightValue(400);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeightValue other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
