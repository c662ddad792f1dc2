package unnamed;

public interface Combinable {
	
	static FloatRect combine(Combinable combinable, Combinable combinable2) {
		return ((LayoutNode) combinable).localBoundsOf(combinable2, true);
	}

	/** Bounds of inner in the coordinates of outer. */
	static BoundsRect boundsRelativeTo(Combinable outer, Combinable inner) {
		return ((NodeLayer) outer).boundsOf(inner, true);
	}
	

}
