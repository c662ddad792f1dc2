/*
 * Abstract base for dispatchers that are also context elements filed under ConfigHelper.kindOne.
 * By default dispatch hands every block to SharedDispatchers.DEFAULT, dispatchYield does the same,
 * and a dispatch counts as needed for every subclass except InlineDispatcher. get and minusKey
 * answer both the plain kindOne key and SubtypeKey keys built on it, so callers can find or drop
 * this element with either key.
 */
package unnamed;

public abstract class BaseDispatcher extends ContextElement implements KeyHolder {
    /**
     * Subtype key whose base key is kindOne, so it matches any dispatcher whose own key is
     * kindOne, provided its safeCast returns non-null for that dispatcher.
     */
    public static final SubtypeKey KEY = new SubtypeKey(ConfigHelper.kindOne, new TaskDispatcher((byte) 14));

    public BaseDispatcher() {
        super(ConfigHelper.kindOne);
    }

    public void dispatch(ContextElementSet context, Runnable block) {
        SharedDispatchers.DEFAULT.dispatch(context, block);
    }

    public void dispatchYield(ContextElementSet context, Runnable block) {
        dispatch(context, block);
    }

    @Override // unnamed.ContextElement, unnamed.ContextElementSet
    public final KeyHolder get(ContextKey key) {
        // A null key throws NullPointerException here, before any matching is tried.
        key.getClass();
        if (key instanceof SubtypeKey) {
            SubtypeKey subtypeKey = (SubtypeKey) key;
            ContextKey ownKey = getKey();
            ownKey.getClass();
            // A subtype key matches when it is this element's own key or is built on it; safeCast
            // then has the final say.
            if (ownKey == subtypeKey || subtypeKey.baseKey == ownKey) {
                KeyHolder keyHolder = (KeyHolder) subtypeKey.safeCast.invoke(this);
                // If the key matches but safeCast returns null, the method falls through and
                // returns null instead of this.
                if (keyHolder != null) {
                    return keyHolder;
                }
            }
        } else if (ConfigHelper.kindOne == key) {
            return this;
        }
        return null;
    }

    public boolean isDispatchNeeded(ContextElementSet context) {
        return !(this instanceof InlineDispatcher);
    }

    public BaseDispatcher limitedParallelism(int parallelism) {
        BundleUtils.checkParallelism(parallelism);
        return new TaskQueueDispatcher(this, parallelism);
    }

    @Override // unnamed.ContextElement, unnamed.ContextElementSet
    public final ContextElementSet minusKey(ContextKey key) {
        key.getClass();
        if (key instanceof SubtypeKey) {
            SubtypeKey subtypeKey = (SubtypeKey) key;
            ContextKey ownKey = getKey();
            ownKey.getClass();
            // Removal follows get: whenever get would return an element, the result is the empty
            // context; otherwise this element comes back unchanged.
            if ((ownKey == subtypeKey || subtypeKey.baseKey == ownKey) && ((KeyHolder) subtypeKey.safeCast.invoke(this)) != null) {
                return EmptyContext.INSTANCE;
            }
        } else if (ConfigHelper.kindOne == key) {
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + ListUtils.hexAddress(this);
    }
}
