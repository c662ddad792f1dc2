/*
 * Collects header name/value pairs in one flat list, each name at an even index with its value
 * right after, then turns them into Headers. add validates both parts before storing, while
 * addLenient and addUnsafeNonAscii store without validation. Values are trimmed on insert, names
 * are matched ignoring case, and get returns the most recently added value for a name.
 */
package unnamed;

import java.util.ArrayList;

public final class HeadersBuilder {

  public final ArrayList namesAndValues;

  public HeadersBuilder(ArrayList namesAndValues) {
    this.namesAndValues = namesAndValues;
  }

  public HeadersBuilder() {
    this.namesAndValues = new ArrayList(20);
  }

  public final void add(String str, String str2) {
    str.getClass();
    str2.getClass();
    BinarySearchUtil.checkName(str);
    BinarySearchUtil.checkValue(str2, str);
    addUnsafeNonAscii(str, str2);
  }

  public final void addLenient(String str) {
    // The search starts at index 1, so a leading colon stays in the name: ":path:x" gives name
    // ":path" and value "x", while "a:b" gives "a" and "b".
    int colonIndex = kotlin.text.StringsKt.indexOf(str, ':', 1, false);
    if (colonIndex != -1) {
      String substring = str.substring(0, colonIndex);
      String substring2 = str.substring(colonIndex + 1);
      addUnsafeNonAscii(substring, substring2);
      return;
    }
    // No separator after the first character: ":foo" stores an empty name with value "foo", and
    // "foo" does the same.
    if (str.charAt(0) == ':') {
      String substring3 = str.substring(1);
      addUnsafeNonAscii("", substring3);
    } else {
      addUnsafeNonAscii("", str);
    }
  }

  public final void addUnsafeNonAscii(String str, String str2) {
    str.getClass();
    str2.getClass();
    ArrayList arrayList = this.namesAndValues;
    arrayList.add(str);
    arrayList.add(kotlin.text.StringsKt.trim(str2).toString());
  }

  public final Headers build() {
    String[] strArr = new String[0];
    ArrayList arrayList = this.namesAndValues;
    return new Headers((String[]) arrayList.toArray(strArr));
  }

  public final String get(String str) {
    str.getClass();
    ArrayList arrayList = this.namesAndValues;
    int i = arrayList.size() - 2;
    // f is 0 for any non-empty list; for an empty list i is -2, f exceeds it and null is returned.
    int f = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(i, 0, -2);
    if (f > i) {
      return null;
    }
    // Walk names from the last pair back to the first
    while (!str.equalsIgnoreCase((String) arrayList.get(i))) {
      if (i == f) {
        return null;
      }
      i -= 2;
    }
    return (String) arrayList.get(i + 1);
  }

  public final void removeAll(String str) {
    str.getClass();
    int i = 0;
    while (i < this.namesAndValues.size()) {
      if (str.equalsIgnoreCase((String) this.namesAndValues.get(i))) {
        this.namesAndValues.remove(i);
        this.namesAndValues.remove(i);
        // Steps back so the loop's += 2 re-checks the same index, which now holds the next pair.
        i -= 2;
      }
      i += 2;
    }
  }
}
