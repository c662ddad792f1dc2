/*
 * Forms a tree of nodes, each keeping a list that holds its own lifecycle events and those passed
 * up from the nodes attached below it. Adding or removing events on a node repeats the change on
 * each ancestor up to the root. attachContext moves a node under the parent found in the context
 * and carries its events along. dispatchState folds a node's events into one state, hands it to
 * the listener, then repeats on each ancestor, so a change low in the tree refreshes every level
 * above it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleNode implements LifecycleObserver3, ContextElement2 {
  public LifecycleNode parent;

  public final Function1 stateListener;

  public final EventList children;

  public final EventList events;

  public LifecycleNode(Function1 stateListener) {
    this.stateListener = stateListener;
    // Both lists start with room for 16 entries and a size of 0.
    LifecycleNode[] nodes = new LifecycleNode[16];
    EventList childList = new EventList();
    childList.items = nodes;
    childList.size = 0;
    this.children = childList;
    LifecycleEvent[] eventArray = new LifecycleEvent[16];
    EventList eventList = new EventList();
    eventList.items = eventArray;
    eventList.size = 0;
    this.events = eventList;
  }

  /**
   * Recurses through each ancestor, so the event is appended to every list from this node to the
   * root.
   */
  public final void addEvent(LifecycleEvent event) {
    this.events.add(event);
    LifecycleNode parent = this.parent;
    if (parent != null) {
      parent.addEvent(event);
    }
  }

  public final void addEvents(EventList events) {
    EventList thisEvents = this.events;
    // Appends at the current end; order matters because dispatchState lets later events override
    // earlier ones.
    thisEvents.addAll(thisEvents.size, events);
    LifecycleNode parent = this.parent;
    if (parent != null) {
      parent.addEvents(events);
    }
  }

  // Reports the state combined from all tracked events, then lets the parent do the same.
  public final void dispatchState() {
    // With no events the state stays Inactive, and with exactly one event it is that event's
    // state.
    ComposeSnapshotScope state = ComposeSnapshotScope.Inactive;
    int size = this.events.size;
    if (size != 0) {
      if (size != 1) {
        LifecycleEvent event = null;
        Object pastNull = null;
        if (size > 0) {
          Object[] data = this.events.items;
          int i = 0;
          do {
            LifecycleEvent current = (LifecycleEvent) data[i];
            // Among events at ordinals 0, 1, 2 and 4, the last one wins. With none of those, the
            // result is Deactivated only if some event has ordinal 3 and none has ordinal 5. E.g.
            // [3, 3] gives Deactivated, [3, 5] gives Inactive, and [1, 3, 4] gives the ordinal-4
            // event's state.
            switch (current.state.ordinal()) {
              case 0:
              case 1:
              case 2:
              case 4:
                pastNull = Boolean.FALSE;
                event = current;
                break;
              case 3:
                if (pastNull == null) {
                  pastNull = Boolean.TRUE;
                }
                break;
              case 5:
                pastNull = Boolean.FALSE;
                break;
              default:
                break;
            }
          } while (++i < size);
        }

        if (event != null) {
          state = event.state;
        } else if (AppUtils3.objectsEqual(pastNull, Boolean.TRUE)) {
          state = ComposeSnapshotScope.Deactivated;
        }
      } else {
        state = ((LifecycleEvent) this.events.items[0]).state;
      }
    }

    // The listener is called on every dispatch, before the parent recomputes from its own, larger
    // list.
    this.stateListener.invoke(state);
    LifecycleNode parent = this.parent;
    if (parent != null) {
      parent.dispatchState();
    }
  }

  @Override
  public final void attachContext(ContextElements context) {
    // A node moves only when the context offers a different parent. Its events and its entry in
    // children leave the old parent chain and join the new one, while its own list is unchanged.
    TaggedAction key = NodeKey.key;
    LifecycleNode lifecycleNode = (LifecycleNode) context.get(key);
    if (!AppUtils3.objectsEqual(lifecycleNode, this.parent)) {
      LifecycleNode thisParent = this.parent;
      EventList events = this.events;
      if (thisParent != null) {
        thisParent.children.remove(this);
        thisParent.removeEvents(events);
      }

      this.parent = lifecycleNode;
      if (lifecycleNode != null) {
        lifecycleNode.children.add(this);
        lifecycleNode.addEvents(events);
      }
    }

    this.parent = (LifecycleNode) context.get(key);
  }

  @Override
  public final TaggedAction getKey() {
    // getKey and getValue expose this node under the same NodeKey.key that attachContext reads.
    return NodeKey.key;
  }

  @Override
  public final Object getValue() {
    return this;
  }

  /**
   * Mirrors addEvent, removing the event from this node and from every ancestor.
   */
  public final void removeEvent(LifecycleEvent event) {
    this.events.remove(event);
    LifecycleNode parent = this.parent;
    if (parent != null) {
      parent.removeEvent(event);
    }
  }

  public final void removeEvents(EventList events) {
    this.events.removeAll(events);
    LifecycleNode parent = this.parent;
    if (parent != null) {
      parent.removeEvents(events);
    }
  }
}
