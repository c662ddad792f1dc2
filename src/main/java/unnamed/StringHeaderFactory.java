/*
 * Value wrapper around one string, whose equality, hash and text form all come from that string.
 * Two instances with equal strings are equal and hash alike.
 */
package unnamed;

public final class StringHeaderFactory {
  public final String value;

  public StringHeaderFactory(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    // Null and objects of any other type are never equal.
    if (o instanceof StringHeaderFactory) {
      StringHeaderFactory other = (StringHeaderFactory) o;
      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
  }
}
