package unnamed;

public interface Combinable {
	
	static FloatRect combine(Combinable combinable, Combinable combinable2) {
		return ((LayoutNode) combinable).localBoundsOf(combinable2, true);
	}
	

}
