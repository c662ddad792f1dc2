/*
 * Value type pairing a title with a list; equality and hash both use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class TitledList {
  public final String title;
  public final ArrayList list;

  public TitledList(String title, ArrayList list) {
    this.title = title;
    this.list = list;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TitledList)) return false;
    TitledList planA = (TitledList) o;
    // This object's title and list must be non-null or this throws NullPointerException. A null
    // field on the other object just gives false.
    return title.equals(planA.title) &&
        list.equals(planA.list);
  }

  @Override public final int hashCode() {
    int result = title.hashCode();
    result = 31 * result + list.hashCode();
    return result;
  }

  @Override public final String toString() {
    // The printed label is PlanA, not the class name.
    return "PlanA(" +
        "title=" + title +
        ", list=" + list +
        ')';
  }
}
