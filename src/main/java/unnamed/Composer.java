package unnamed;

/**
 * What a composable function is called with: it records the groups, remembered values and nodes
 * of one composition, and tells whether a call can be skipped because its inputs did not change.
 */
public interface Composer {
    /** Opens a group for a piece of code that may be replaced by other code at the same place. */
    void startReplaceableGroup(int key);

    /** Closes the innermost open group; isNode is true for the group of a node. */
    void endGroup(boolean isNode);

    /** Opens the group of a restartable function. */
    void startRestartGroup(int key);

    /** Closes the group of a restartable function; null when nothing was read that can change. */
    RestartScope endRestartGroup();

    /** True when value differs from the value recorded at this place last time, and records it. */
    boolean changed(Object value);

    /** The value remembered at this place, or the empty marker the first time. */
    Object rememberedValue();

    void updateRememberedValue(Object value);

    /** True when the current group can be skipped because nothing it reads changed. */
    boolean getSkipping();

    void skipToGroupEnd();

    /** Opens the group that computes default parameter values. */
    void startDefaults();

    void endDefaults();

    /** True when the default parameter values must be computed again. */
    boolean getDefaultsInvalid();

    /** The value the nearest provider gives to the composition local key. */
    Object consume(Object key);

    /** Creates the node of the current group with factory. */
    void createNode(Object factory);

    /** Takes the existing node of the current group. */
    void useNode();

    void startReusableNode();

    /** True while the current group is being inserted, not yet recorded in the composition. */
    boolean getInserting();

    /** True while the current node is a reused one whose values are set anew. */
    boolean getReusing();

    void setReusing(boolean reusing);

    /** Records that block must run with the current node and value when the changes are applied. */
    void apply(Object value, kotlin.jvm.functions.Function2 block);

    void endNode();

    /** The coroutine context the composition applies its changes in; effects run in it. */
    kotlin.coroutines.CoroutineContext getApplyCoroutineContext();

    /** A context for child compositions (a vector painter's, a subcomposition) made under this one. */
    AdHost buildContext();
}
