/*
 * Immutable value holding a token string with its expiration and creation timestamps. Equality,
 * hashing and the text form all use the same three fields, and a null token makes equals and
 * hashCode throw.
 */
package unnamed;

public final class InstallationToken {
   public final String token;
   public final long expirationTimestamp;
   public final long creationTimestamp;

   public InstallationToken(long expirationTimestamp, long creationTimestamp, String token) {
      this.token = token;
      this.expirationTimestamp = expirationTimestamp;
      this.creationTimestamp = creationTimestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }

      if(other instanceof InstallationToken) {
         InstallationToken that = (InstallationToken)other;
         if(this.token.equals(that.token) && this.expirationTimestamp == that.expirationTimestamp && this.creationTimestamp == that.creationTimestamp) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int tokenHash = this.token.hashCode();
      long expiration = this.expirationTimestamp;
      long creation = this.creationTimestamp;
      // Each long is folded to an int by XOR of its high and low halves; for example, 2^32 + 5
      // gives 1 ^ 5 = 4. The token hash and the folded expiration are mixed with the multiplier
      // 1000003, and then the folded creation is XORed in.
      return (int)(creation ^ creation >>> 32) ^ ((1000003 * (tokenHash ^ 1000003) ^ (int)(expiration ^ expiration >>> 32)) * 1000003);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("InstallationTokenResult{token=")).append(this.token).append(", tokenExpirationTimestamp=").append(this.expirationTimestamp).append(", tokenCreationTimestamp=");
      long creation = this.creationTimestamp;
      builder.append(creation);
      builder.append("}");
      return builder.toString();
   }
}
