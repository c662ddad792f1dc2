/*
 * Set view with two modes chosen by the constructor. Kind 0 joins a message's unknown fields with
 * its known field entries: size adds the two counts, clear empties both, and iteration uses
 * CombinedIterator. Kind 1 is a read-only intersection of two sets: contains needs both, size
 * counts base elements found in source, and every mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class CombinedSet extends AbstractSet {

  public byte kind;
  public final Object source;
  public final Set base;

  public CombinedSet(ExtendableMessage message) {
    this(message, false);
  }

  public CombinedSet(ExtendableMessage message, boolean isImmutable) {
    this.kind = 0;
    this.source = message;
    FieldEntries entries = new FieldEntries(message, message.classInfo.descriptors);
    // The known field view is built from the message's class descriptors.
    Set knownFields = new KnownFieldSet(entries, (byte) 2);
    this.base = knownFields;
  }

  @Override
  public final int size() {
    byte b = this.kind;
    Set set = this.base;
    Object obj = this.source;
    switch (b) {
      case 0:
        int size =
            ((ExtendableMessage) obj).unknownFields.size()
                + ((KnownFieldSet) set).size();
        return size;
      default:
        // Counts elements of base that source also holds, so {a, b, c} against {b, c, d} gives 2.
        int i = 0;
        Iterator it = set.iterator();
        while (it.hasNext()) {
          if (((Set) obj).contains(it.next())) {
            i++;
          }
        }
        return i;
    }
  }

  public CombinedSet(Set first, Set second) {
    this.kind = 1;
    this.base = first;
    this.source = second;
  }

  @Override
  public boolean add(Object obj) {
    switch (kind) {
      case 1:
        throw new UnsupportedOperationException();
      default:
        return super.add(obj);
    }
  }

  @Override
  public boolean addAll(Collection collection) {
    switch (kind) {
      case 1:
        throw new UnsupportedOperationException();
      default:
        return super.addAll(collection);
    }
  }

  @Override
  public final void clear() {
    switch (kind) {
      case 0:
        ((ExtendableMessage) source).unknownFields.clear();
        ((KnownFieldSet) base).clear();
        break;
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public boolean contains(Object obj) {
    switch (kind) {
      case 1:
        return base.contains(obj) && ((Set) source).contains(obj);
      default:
        return super.contains(obj);
    }
  }

  @Override
  public boolean containsAll(Collection collection) {
    switch (kind) {
      case 1:
        return base.containsAll(collection) && ((Set) source).containsAll(collection);
      default:
        return super.containsAll(collection);
    }
  }

  @Override
  public boolean isEmpty() {
    switch (kind) {
      case 1:
        // The intersection is empty exactly when the two sets share no element.
        return Collections.disjoint((Set) source, base);
      default:
        return super.isEmpty();
    }
  }

  @Override
  public final Iterator iterator() {
    switch (kind) {
      case 0:
        return new CombinedIterator((ExtendableMessage) this.source, (KnownFieldSet) this.base);
      default:
        return new IntersectionIterator(this);
    }
  }

  @Override
  public boolean remove(Object obj) {
    switch (kind) {
      case 1:
        throw new UnsupportedOperationException();
      default:
        return super.remove(obj);
    }
  }

  @Override
  public boolean removeAll(Collection collection) {
    switch (kind) {
      case 1:
        throw new UnsupportedOperationException();
      default:
        return super.removeAll(collection);
    }
  }

  @Override
  public boolean retainAll(Collection collection) {
    switch (kind) {
      case 1:
        throw new UnsupportedOperationException();
      default:
        return super.retainAll(collection);
    }
  }
}
