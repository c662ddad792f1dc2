package unnamed;

/** A map whose text form shows "(this Map)" where it contains itself. */
public interface SelfMap {
}
