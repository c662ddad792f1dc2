/*
 * Abstract source whose subclasses supply an ImageRequestConfig through getSource.
 */
package unnamed;

public abstract class ValueSource {
    public abstract ImageRequestConfig getSource();
}
