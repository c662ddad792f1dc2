/*
 * Value object holding one log string, with equality and hash code based on the content alone and
 * a toString of the form Log{content=...}.
 */
package unnamed;

public final class LogEntry extends LogItem {
    public final String content;

    public LogEntry(String str) {
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogItem) {
            String str = ((LogEntry) ((LogItem) obj)).content;
            return this.content.equals(str);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the content's hash, and equal contents still give equal hashes.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String str = this.content;
        return LogFormat.concat(new StringBuilder("Log{content="), str, "}");
    }
}
