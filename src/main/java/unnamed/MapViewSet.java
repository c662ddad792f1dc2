/*
 * Presents a c01 map as a set, of entries in mode 0 and of keys in any other mode. Each operation
 * uses the map from backing.q() when it is non-null, and otherwise works on c01's own arrays.
 * clear and size act the same in both modes, on the whole map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet extends AbstractSet {
	public final byte mode;
	public final c01 map;

	public MapViewSet(c01 map, byte mode) {
		super();
		this.mode = mode;
		this.map = map;
	}

	@Override
    public final void clear() {
		byte mode = this.mode;
		c01 backing = this.map;
		switch (mode) {
			case 0:
				backing.clear();
				return;
			default:
				backing.clear();
				return;
		}
	}

	@Override
    public final boolean contains(Object obj) {
		byte mode = this.mode;
		c01 backing = this.map;
		switch (mode) {
			case 0:
				// Without a delegate map, an entry matches when its key has index u and the value
				// stored at that index in o() equals the entry's value under Objects.equals. Any
				// object that is not a Map.Entry gives false.
				Map map = backing.q();
				boolean z = false;
				if (map != null) {
					return map.entrySet().contains(obj);
				}
				if (obj instanceof Map.Entry) {
					Map.Entry other = (Map.Entry) obj;
					int u = backing.u(other.getKey());
					if (u != -1 && Objects.equals(backing.o()[u], other.getValue())) {
						z = true;
					}
				}
				return z;
			default:
				return backing.containsKey(obj);
		}
	}

	@Override
	public final Iterator iterator() {
		byte mode = this.mode;
		c01 backing = this.map;
		switch (mode) {
			case 0:
				Map map = backing.q();
				if (map != null) {
					return map.entrySet().iterator();
				}
				// Without a delegate map, iteration uses t19 over the backing arrays, with mode 1
				// for entries here and 0 for keys below.
				return new t19(backing, (byte) 1);
			default:
				Map map2 = backing.q();
				if (map2 != null) {
					return map2.keySet().iterator();
				}
				return new t19(backing, (byte) 0);
		}
	}

	@Override
	public final boolean remove(Object obj) {
		byte mode = this.mode;
		c01 backing = this.map;
		switch (mode) {
			case 0:
				Map map = backing.q();
				if (map != null) {
					return map.entrySet().remove(obj);
				}
				if (obj instanceof Map.Entry) {
					Map.Entry e = (Map.Entry) obj;
					// No removal is attempted while backing.p() is true, and false is returned.
					if (!backing.p()) {
						int s = backing.s();
						Object key = e.getKey();
						Object value = e.getValue();
						Object obj2 = backing.b;
						Objects.requireNonNull(obj2);
						// uj7.T returns the index of a slot matching both key and value, or -1
						// when none matches.
						int i = uj7.T(key, value, s, obj2, backing.m(), backing.n(), backing.o());
						if (i != -1) {
							// After r removes the slot, g drops by one and f grows by 32.
							backing.r(i, s);
							backing.g--;
							backing.f += 32;
							return true;
						}
					}
				}
				return false;
			default:
				Map map2 = backing.q();
				if (map2 != null) {
					return map2.keySet().remove(obj);
				}
				// v returns the marker c01.l when the key was absent, so only a real removal gives
				// true.
				return backing.v(obj) != c01.l;
		}
	}

	@Override
    public final int size() {
		byte mode = this.mode;
		c01 backing = this.map;
		switch (mode) {
			case 0:
				return backing.size();
			default:
				return backing.size();
		}
	}
}
