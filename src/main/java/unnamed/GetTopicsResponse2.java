/*
 * Holds a topics list and an encrypted-topics list, and compares them as sets so that element
 * order is ignored by equals and hashCode.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class GetTopicsResponse2 {
    public final List topics;
    public final List encryptedTopics;

    public GetTopicsResponse2(List topics, List encryptedTopics) {
        this.topics = topics;
        this.encryptedTopics = encryptedTopics;
    }

    /**
     * The single-argument form rejects null and uses an empty encrypted list.
     */
    public GetTopicsResponse2(com.google.android.gms.internal.ads.s topics) {
        this.topics = Objects.requireNonNull(topics);
        this.encryptedTopics = EmptyListHolder.EMPTY_LIST;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetTopicsResponse2)) {
            return false;
        }
        GetTopicsResponse2 getTopicsResponse2 = (GetTopicsResponse2) obj;
        List list = this.topics;
        // Sizes are checked before the sets. So [a, a] and [a] differ, while [a, a, b] and [a, b,
        // b] pass both checks and count as equal.
        if (list.size() != getTopicsResponse2.topics.size() || this.encryptedTopics.size() != getTopicsResponse2.encryptedTopics.size()) {
            return false;
        }
        if (new HashSet(list).equals(new HashSet(getTopicsResponse2.topics)) && new HashSet(this.encryptedTopics).equals(new HashSet(getTopicsResponse2.encryptedTopics))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same sets that equals compares, so equal objects get equal hashes.
        return Objects.hash(new HashSet(this.topics), new HashSet(this.encryptedTopics));
    }

    @Override
    public final String toString() {
        return "GetTopicsResponse: Topics=" + this.topics + ", EncryptedTopics=" + this.encryptedTopics;
    }
}
