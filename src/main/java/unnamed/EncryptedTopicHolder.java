/*
 * Gives value equality over all three fields, comparing the byte arrays by content, so holders
 * with equal bytes and key id match.
 */
package unnamed;

import java.util.Arrays;

/** An encrypted ad topic of a topics response: the ciphertext, its key id and the encapsulated key. */
public final class EncryptedTopicHolder {
    public final byte[] encryptedTopic;
    public final String keyIdentifier;
    public final byte[] encapsulatedKey;

    public EncryptedTopicHolder(byte[] encryptedTopic, String keyIdentifier, byte[] encapsulatedKey) {
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptedTopicHolder)) {
            return false;
        }
        EncryptedTopicHolder topic = (EncryptedTopicHolder) other;
        // Arrays.equals compares contents where the arrays' own equals would compare references;
        // keyIdentifier must be non-null or this throws.
        return Arrays.equals(encryptedTopic, topic.encryptedTopic) && keyIdentifier.equals(topic.keyIdentifier)
                && Arrays.equals(encapsulatedKey, topic.encapsulatedKey);
    }

    @Override
    public int hashCode() {
        // Mixes the three hashes with multiplier 31 in field order, covering exactly the fields
        // equals compares, so equal holders hash alike.
        return (Arrays.hashCode(encryptedTopic) * 31 + keyIdentifier.hashCode()) * 31 + Arrays.hashCode(encapsulatedKey);
    }
}
