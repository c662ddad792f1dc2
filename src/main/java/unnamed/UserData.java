/*
 * Value object wrapping one user identifier; equality and hash depend only on it, so the
 * identifier must be non-null.
 */
package unnamed;

public final class UserData extends User {
  public final String identifier;

  public UserData(String id) {
    this.identifier = id;
  }

  @Override
  public String toString() {
    return "User{" + "identifier=" + identifier + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      UserData that = (UserData) o;
      return this.identifier.equals(that.identifier);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR identifier.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.identifier.hashCode();
    return h$;
  }
}
