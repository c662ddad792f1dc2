/*
 * Combines a wrapped Digestible with an int salt. Digest updates feed in the key first and then
 * the salt, while equality and hashing depend on both fields.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Wraps a key and mixes an int into its digest.
 */
public final class IntKeyedDigest implements Digestible {
  public final int salt;
  public final Digestible key;

  public IntKeyedDigest(int salt, Digestible key) {
    this.salt = salt;
    this.key = key;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    key.updateDigest(messageDigest);
    // ByteBuffer is big-endian by default, so salt 1 adds the bytes 00 00 00 01. The key-then-salt
    // order must stay fixed for digests to match.
    messageDigest.update(ByteBuffer.allocate(4).putInt(salt).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof IntKeyedDigest) {
      IntKeyedDigest other = (IntKeyedDigest) o;
      return salt == other.salt && key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return uj7.B(salt, key);
  }

}
