/*
 * Declares a set of text media types with no parameters; only text/plain is kept in a field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MediaTypes {
    public static final MediaType PLAIN_TEXT;

    static {
        new MediaType("text", "*", EmptyList.INSTANCE);
        // This is text/plain with an empty parameter list.
        PLAIN_TEXT = new MediaType("text", "plain", EmptyList.INSTANCE);
        new MediaType("text", "css", EmptyList.INSTANCE);
        new MediaType("text", "csv", EmptyList.INSTANCE);
        new MediaType("text", "html", EmptyList.INSTANCE);
        new MediaType("text", "javascript", EmptyList.INSTANCE);
        new MediaType("text", "vcard", EmptyList.INSTANCE);
        new MediaType("text", "xml", EmptyList.INSTANCE);
        new MediaType("text", "event-stream", EmptyList.INSTANCE);
    }
}
