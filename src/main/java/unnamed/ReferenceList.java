package unnamed;

import java.lang.ref.Reference;

/** A growable array of references (items) and how many of them are used (size). */
public final class ReferenceList {
    public Reference[] items;
    public int size;
}
