package unnamed;

/** Makes a new object for a pool (AnimatorFactory.createPool) when the pool has none to give. */
public interface PoolFactory {
    Object create();
}
