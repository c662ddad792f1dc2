package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCache {
   public static final WeakHashMap instances = new WeakHashMap();

   public abstract ValueProvider getProvider(String key);
}
