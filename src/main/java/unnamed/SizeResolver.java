package unnamed;

/** Decides the size an image request loads its image at. */
public interface SizeResolver {
}
