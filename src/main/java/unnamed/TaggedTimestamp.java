/*
 * Stores a name, a timestamp and a sequence in final fields; the constructor takes name last.
 */
package unnamed;

public final class TaggedTimestamp {

    public final String name;
    public final long timestamp;
    public final long sequence;

    public TaggedTimestamp(long timestamp, long sequence, String name) {
        this.name = name;
        this.timestamp = timestamp;
        this.sequence = sequence;
    }
}
