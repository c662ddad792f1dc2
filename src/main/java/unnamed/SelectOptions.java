package unnamed;

/**
 * The byte strings that a reader selects among, in the caller's order, with the prefix tree that
 * matches them (CommonUtils.buildPrefixTree).
 */
public final class SelectOptions {
    public final ByteSequence[] byteStrings;
    public final int[] trie;

    public SelectOptions(ByteSequence[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }
}
