/*
 * Value object for a topic identified by taxonomy version, model version and topic code. Two
 * topics are equal only when all three fields match, and toString prints them in a fixed "Topic {
 * ... }" form.
 */
package unnamed;

public final class Topic2 {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    /**
     * The argument order differs from the field order: i is the topic code, j the taxonomy version
     * and j2 the model version.
     */
    public Topic2(int i, long j, long j2) {
        this.taxonomyVersion = j;
        this.modelVersion = j2;
        this.topicCode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topic2)) {
            return false;
        }
        Topic2 topic = (Topic2) obj;
        return this.taxonomyVersion == topic.taxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode;
    }

    @Override
    public final int hashCode() {
        // Combines the hash of the taxonomy version, the model version and the code's hash through
        // HashUtil.combine, so equal topics, which share all three fields, get the same hash.
        return Integer.hashCode(this.topicCode) + HashUtil.combine(Long.hashCode(this.taxonomyVersion) * 31, 31, this.modelVersion);
    }

    @Override
    public final String toString() {
        return "Topic { ".concat("TaxonomyVersion=" + this.taxonomyVersion + ", ModelVersion=" + this.modelVersion + ", TopicCode=" + this.topicCode + " }");
    }
}
