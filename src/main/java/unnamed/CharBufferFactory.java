/*
 * An ObjectPool whose create method makes a fresh 2048-char buffer each time.
 */
package unnamed;

public final class CharBufferFactory extends ObjectPool {
    @Override
    public final Object create() {
        return new char[2048];
    }

    public CharBufferFactory(int size) {
        super(size);
    }
}
