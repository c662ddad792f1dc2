/*
 * Supplies a label string and accepts a ValueWriter listener.
 */
package unnamed;

public interface LabelProvider {
    String getLabel();

    void setListener(ValueWriter listener);
}
