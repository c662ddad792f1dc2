/*
 * Scores one text track against the selection parameters, decides whether the track is eligible,
 * and orders candidates through a comparison chain.
 */
package unnamed;

public final class TrackCandidate2 extends TrackSelectionBase implements Comparable {
    public final boolean isSupported;
    public final int languageIndex;
    public final int languageScore;
    public final int roleFlagsScore;
    public final int audioLanguageScore;
    public final boolean hasCaptionRole;
    public final boolean isDefault;
    public final boolean isForced;
    public final int eligibility;

    public TrackCandidate2(int rendererIndex, MediaTrackGroup trackGroup, int trackIndex, TrackSelectionParams parameters, int trackFormatSupport, String selectedAudioLanguage) {
        super(rendererIndex, trackGroup, trackIndex);
        this.isSupported = CapabilityUtils.isSupported(trackFormatSupport, false);
        // Ignored flags are masked out first. The remaining bit 1 marks the default track and bit
        // 2 marks a forced track.
        int selectionFlags = this.format.selectionFlags & ~parameters.ignoredTextSelectionFlags;
        ItemListUtils languages = parameters.preferredLanguages;

        this.isDefault = (selectionFlags & 1) != 0;
        this.isForced = (selectionFlags & 2) != 0;
        // An empty preference list becomes a single empty language, so the loop still runs once.
        ItemListUtils preferredLanguages = languages.isEmpty() ? ItemListUtils.of("") : languages;
        // MAX_VALUE means no language matched. Because the index is compared reversed, lower
        // indexes rank higher and no match ranks last.
        int actualLanguageIndex = Integer.MAX_VALUE;
        int actualLanguageScore = 0;

        // First preferred language with a positive match score wins.
        for (int i = 0; i < preferredLanguages.size(); i++) {
            int score = TrackSelectionHelper.getFormatLanguageScore(this.format, (String) preferredLanguages.get(i), parameters.matchUndetermined);
            if (score > 0) {
                actualLanguageIndex = i;
                actualLanguageScore = score;
                break;
            }
        }

        this.languageIndex = actualLanguageIndex;
        this.languageScore = actualLanguageScore;

        int roleFlags = this.format.roleFlags;
        int preferredRoleFlags = parameters.preferredRoles;
        // An exact, non-zero match with the preferred roles scores MAX_VALUE. Otherwise the score
        // counts shared role bits. For example, 0b0101 against 0b0111 scores 2, and roleFlags 0
        // scores 0.
        this.roleFlagsScore = roleFlags == 0 || roleFlags != preferredRoleFlags
                ? Integer.bitCount(roleFlags & preferredRoleFlags)
                : Integer.MAX_VALUE;

        this.hasCaptionRole = (this.format.roleFlags & 0x440) != 0;
        // When the selected audio language normalizes to null, undetermined-language matching is
        // allowed for the audio score.
        boolean undefinedLanguage = TrackSelectionHelper.normalizeLanguage(selectedAudioLanguage) == null;
        this.audioLanguageScore = TrackSelectionHelper.getFormatLanguageScore(this.format, selectedAudioLanguage, undefinedLanguage);

        // The track is eligible if its language matched, or if no languages were preferred and a
        // role matched, or if it is the default track, or if it is forced and matches the audio
        // language.
        boolean isEligible = this.languageScore > 0 || (languages.isEmpty() && this.roleFlagsScore > 0) || this.isDefault || (this.isForced && this.audioLanguageScore > 0);
        // Eligibility is 1 only when the track is also supported under exceedCapabilities, and 0
        // otherwise.
        this.eligibility = CapabilityUtils.isSupported(trackFormatSupport, parameters.exceedCapabilities) && isEligible ? 1 : 0;
    }

    @Override
    public final int getEligibility() {
        return this.eligibility;
    }

    @Override
    public final boolean isCompatibleWith(TrackSelectionBase other) {
        TrackCandidate2 trackCandidate = (TrackCandidate2) other;
        // Returns false for every other candidate after casting it.
        return false;
    }

    public final int compareCandidates(TrackCandidate2 trackCandidate) {
        Orderings natural = Orderings.NATURAL;
        Orderings reverse = Orderings.REVERSED;

        // Checks run in this order and the first difference decides. For flag comparisons with
        // compareFalseFirst, true compares greater. The forced flag is compared reversed when a
        // language matched, and in natural order otherwise.
        CompareChain chain = CompareChain.START.compareFalseFirst(this.isSupported, trackCandidate.isSupported)
                .compareWith(this.languageIndex, trackCandidate.languageIndex, reverse)
                .compareInts(this.languageScore, trackCandidate.languageScore)
                .compareInts(this.roleFlagsScore, trackCandidate.roleFlagsScore)
                .compareFalseFirst(this.isDefault, trackCandidate.isDefault)
                .compareWith(this.isForced, trackCandidate.isForced, this.languageScore != 0 ? reverse : natural)
                .compareInts(this.audioLanguageScore, trackCandidate.audioLanguageScore);

        // The caption-role tie-breaker applies only when no role bits matched. With
        // compareTrueFirst, a caption role compares lower.
        if (this.roleFlagsScore == 0) {
            chain = chain.compareTrueFirst(this.hasCaptionRole, trackCandidate.hasCaptionRole);
        }

        return chain.result();
    }

    @Override
    public final int compareTo(Object other) {
        return compareCandidates((TrackCandidate2) other);
    }
}
