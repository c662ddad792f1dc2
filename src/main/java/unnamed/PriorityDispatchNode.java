/*
 * A node ordered by its priority that keeps an identity-deduplicated, growable array of
 * DispatchListener references. addListener and removeListener maintain the live prefix
 * listeners[0..count), and update stores a new value, notifies each listener once and then drops
 * them all by zeroing count. notifyListeners likewise hands a replacement to each listener and
 * empties the list. reset restores default fields and clears listener references so the node can
 * be reused.
 */
package unnamed;

import java.util.Arrays;

public final class PriorityDispatchNode
  implements Comparable
{
  public float alpha;
  public boolean dirty;
  public final float[] matrix = new float[9];
  public int priority = -1;
  public int pendingIndex = -1;
  public int kind;
  public int stage = 0;
  public boolean updated = false;
  public final float[] tempMatrix = new float[9];
  
  public PriorityDispatchNode(int kind)
  {
    this.kind = kind;
  }
  
  /**
   * Only slots below count are live; slots at or past count may still hold earlier references.
   */
  public DispatchListener[] listeners = new DispatchListener[16];
  public int count = 0;
  public int revision = 0;
  
  /**
   * Duplicates are found by identity with a linear scan, and the array doubles when full, e.g. the
   * 17th distinct listener grows it from 16 to 32 slots.
   */
  public final void addListener(DispatchListener listener)
  {
    int i = 0;
    int j;
    for (;;)
    {
      j = count;
      if (i >= j) {
        break;
      }
      if (listeners[i] == listener) {
        return;
      }
      i++;
    }
    if (j >= listeners.length) {
      listeners = ((DispatchListener[])Arrays.copyOf(listeners, listeners.length * 2));
    }
    i = count;
    listeners[i] = listener;
    count = (i + 1);
  }
  
  /**
   * The first identical entry is removed by shifting later entries one slot left, which keeps
   * their order; a listener that is absent leaves the array unchanged.
   */
  public final void removeListener(DispatchListener listener)
  {
    int i = count;
    int j = 0;
    while (j < i)
    {
      if (listeners[j] == listener)
      {
        int k;
        for (int m = j; m < i - 1; m = k)
        {
          DispatchListener[] array = listeners;
          k = m + 1;
          array[m] = array[k];
        }
        count -= 1;
        return;
      }
      j++;
    }
  }
  
  /**
   * Listener references are nulled so they are not retained, and tempMatrix is zeroed while matrix
   * is left as it is.
   */
  public final void reset()
  {
    kind = 5;
    stage = 0;
    priority = -1;
    pendingIndex = -1;
    alpha = 0.0F;
    updated = false;
    int i = count;
    for (int j = 0; j < i; j++) {
      listeners[j] = null;
    }
    count = 0;
    revision = 0;
    dirty = false;
    Arrays.fill(tempMatrix, 0.0F);
  }
  
  @Override
  public final int compareTo(Object other)
  {
    // Subtraction orders nodes by ascending priority, e.g. priorities 2 and 5 give -3, so the node
    // with 2 comes first.
    return priority - ((PriorityDispatchNode)other).priority;
  }
  
  public final void update(UpdateContext context, float value)
  {
    alpha = value;
    updated = true;
    int size = count;
    // pendingIndex is cleared before any listener runs, and listeners are dropped after this one
    // round of notification because count becomes 0.
    pendingIndex = -1;
    for (int i = 0; i < size; i++) {
      listeners[i].onNodeUpdated(context, this, false);
    }
    count = 0;
  }
  
  public final void notifyListeners(UpdateContext context, DispatchListener replacement)
  {
    int i = count;
    for (int j = 0; j < i; j++) {
      listeners[j].onListenerReplaced(context, replacement, false);
    }
    count = 0;
  }
  
  @Override
  public final String toString()
  {
    // The string form is only the priority, e.g. "-1" for a fresh node.
    return "" + priority;
  }
}
