/*
 * Scores one track against the selection parameters and a given language, and orders candidates by
 * those scores. The constructor computes everything once into final fields: the selection flags,
 * the best preferred-language match, the role overlap and a fallback language score. Eligibility
 * combines the support check with a match rule. compareTo forwards to compareCandidate, which
 * compares the fields in a fixed priority order.
 */
package unnamed;

public final class TrackCandidate extends BaseSlot implements Comparable {
    public final boolean isSupported;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int languageIndex;
    public final int languageScore;
    public final int roleScore;
    public final boolean hasRoleMask;
    public final int fallbackLanguageScore;
    public final int eligibility;

    public TrackCandidate(int rendererIndex, DataSet dataSet, int trackIndex, TrackSelectionParams params, int support, String language) {
        super(rendererIndex, dataSet, trackIndex);
        this.isSupported = TrackSelectionHelper.isSupported(support, false);
        int selectionFlags = this.entry.selectionFlags;
        int ignoredFlags = params.ignoredTextSelectionFlags;
        ItemListUtils preferred = params.preferredLanguages;
        // Flags listed in ignoredTextSelectionFlags are cleared before bits 1 and 2 are read.
        int maskedFlags = selectionFlags & ~ignoredFlags;
        this.primaryFlag = (maskedFlags & 1) != 0;
        this.secondaryFlag = (maskedFlags & 2) != 0;
        ItemListUtils languages;
        // An empty preference list is replaced by a single empty-string entry, so the matching
        // loop still runs once.
        if (preferred.isEmpty()) {
            languages = ItemListUtils.of("");
        } else {
            languages = preferred;
        }
        int index = 0;
        int score;
        // First preferred language that matches the track wins
        while (true) {
            // If no language scores above 0, the index becomes Integer.MAX_VALUE and the score 0,
            // so a track with no match ranks behind any track that matched.
            if (index >= languages.size()) {
                score = 0;
                index = Integer.MAX_VALUE;
                break;
            }
            score = TrackSelectionHelper.languageScore(this.entry, (String) languages.get(index), params.matchUndetermined);
            if (score > 0) {
                break;
            }
            index++;
        }
        this.languageIndex = index;
        this.languageScore = score;
        int roleFlags = this.entry.roleFlags;
        int preferredRoles = params.preferredRoles;
        // An exact, nonzero match of the role flags gives Integer.MAX_VALUE. Otherwise the score
        // is the count of shared bits: flags 0b0110 against preferred 0b0100 give 1, and flags 0
        // give 0.
        this.roleScore = roleFlags == 0 || roleFlags != preferredRoles ? Integer.bitCount(roleFlags & preferredRoles) : Integer.MAX_VALUE;
        this.hasRoleMask = (this.entry.roleFlags & 0x440) != 0;
        boolean undetermined = TrackSelectionHelper.normalizeLanguage(language) == null;
        this.fallbackLanguageScore = TrackSelectionHelper.languageScore(this.entry, language, undetermined);
        // A track qualifies in one of four ways: a preferred-language match, any role overlap when
        // no languages are preferred, the primary flag, or the secondary flag together with a
        // match on the given language.
        boolean matches = this.languageScore > 0
                || (preferred.isEmpty() && this.roleScore > 0)
                || this.primaryFlag
                || (this.secondaryFlag && this.fallbackLanguageScore > 0);
        // eligibility is 1 only when the support check passes under exceedCapabilities and a match
        // holds. getType returns this value.
        this.eligibility = TrackSelectionHelper.isSupported(support, params.exceedCapabilities) && matches ? 1 : 0;
    }

    @Override
    public final int getType() {
        return eligibility;
    }

    public final int compareCandidate(TrackCandidate other) {
        CompareChain chain = CompareChain.START.compareFalseFirst(this.isSupported, other.isSupported);
        Integer index = this.languageIndex;
        Integer otherIndex = other.languageIndex;
        Orderings natural = Orderings.NATURAL;
        Orderings reversed = Orderings.REVERSED;
        // languageIndex is compared reversed, so an earlier preferred language ranks higher. The
        // secondaryFlag ordering flips depending on whether a preferred language matched.
        CompareChain result = chain.compare(index, otherIndex, reversed)
                .compare(this.languageScore, other.languageScore)
                .compare(this.roleScore, other.roleScore)
                .compareFalseFirst(this.primaryFlag, other.primaryFlag)
                .compare(this.secondaryFlag, other.secondaryFlag, this.languageScore != 0 ? reversed : natural)
                .compare(this.fallbackLanguageScore, other.fallbackLanguageScore);
        // hasRoleMask breaks ties only when no role bit overlaps.
        return (this.roleScore == 0 ? result.compareTrueFirst(this.hasRoleMask, other.hasRoleMask) : result).result();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareCandidate((TrackCandidate) obj);
    }
}
