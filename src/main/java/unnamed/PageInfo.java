/*
 * A plain mutable data holder that adds a label, a path and a position to what AdRequest2 carries.
 */
package unnamed;

public final class PageInfo extends AdRequest2 {
   public String label;
   public String path;
   public int position;
}
