/*
 * Base for named metrics: stores name, enabled flag and owner, starts timestamp at -1, and leaves
 * getDelayMillis to subclasses.
 */
package unnamed;

public abstract class NamedMetric {
   public final String name;
   public final boolean enabled;
   public long timestamp;
   public StateListener2 owner;

   public NamedMetric(String name, boolean enabled) {
      name.getClass();
      this.name = name;
      this.enabled = enabled;
      this.timestamp = -1L;
   }

   public abstract long getDelayMillis();

   @Override
   public final String toString() {
      return this.name;
   }
}
