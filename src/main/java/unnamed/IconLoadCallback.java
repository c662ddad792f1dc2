package unnamed;

/** Receives a typeface once it is loaded. */
public interface IconLoadCallback {
    void applyTypeface(android.graphics.Typeface typeface);
}
