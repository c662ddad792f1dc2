package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The topic decoders by topic; the topics keep the order in which they were first named. */
public final class TopicEncoderRegistry {
    public final List<String> topics = new ArrayList<>();
    public final Map<String, List<TopicEncoderEntry>> entriesByTopic = new HashMap<>();

    public synchronized List<TopicEncoderEntry> getOrCreateList(String topic) {
        if (!this.topics.contains(topic)) {
            this.topics.add(topic);
        }
        List<TopicEncoderEntry> entries = this.entriesByTopic.get(topic);
        if (entries == null) {
            entries = new ArrayList<>();
            this.entriesByTopic.put(topic, entries);
        }
        return entries;
    }
}
