/*
 * Mutable slot for one FileGroup request; it is null until something assigns it.
 */
package unnamed;

public final class PendingRequest {

    public FileGroup request;
}
