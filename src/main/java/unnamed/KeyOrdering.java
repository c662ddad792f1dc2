package unnamed;

import java.util.Comparator;

/** Orders items by the key the mapper gives for each, compared with the key ordering. */
public final class KeyOrdering implements Comparator<Object> {
    public final ValueMapper keyMapper;
    public final Comparator keyOrdering;

    public KeyOrdering(ValueMapper keyMapper, Comparator keyOrdering) {
        this.keyMapper = keyMapper;
        this.keyOrdering = keyOrdering;
    }

    @Override
    public int compare(Object first, Object second) {
        return keyOrdering.compare(keyMapper.apply(first), keyMapper.apply(second));
    }
}
