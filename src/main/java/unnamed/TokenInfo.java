/*
 * A mutable token record whose string fields start null and whose expiresAt starts at 0 until
 * assigned.
 */
package unnamed;

public final class TokenInfo {
   public String token;
   public String tokenType;
   public long expiresAt;
}
