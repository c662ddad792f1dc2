/*
 * The builder collects installation fields and, in build(), makes a TokenInfo2 only when
 * registrationStatus is non-zero and both time fields are flagged as set. Otherwise it reports the
 * names of the missing ones. fid, authToken, refreshToken and fisError are not required.
 */
package unnamed;

public final class InstallationBuilder {

    public String fid;

    public int registrationStatus;

    public String authToken;

    public String refreshToken;

    public long expiresInSecs;

    public long tokenCreationEpochInSecs;

    public String fisError;

    // Bit 1: expiresInSecs set, bit 2: tokenCreationEpochInSecs set.
    public byte setFlags;

    public final TokenInfo2 build() {
        // The value 3 means both flag bits are set.
        if (this.setFlags == 3 && this.registrationStatus != 0) {
            return new TokenInfo2(this.fid, this.registrationStatus, this.authToken, this.refreshToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.fisError);
        }
        StringBuilder builder = new StringBuilder();
        // A registrationStatus of 0 counts as unset. For example, status 2 with setFlags 1 reports
        // only " tokenCreationEpochInSecs".
        if (this.registrationStatus == 0) {
            builder.append(" registrationStatus");
        }
        if ((setFlags & 1) == 0) {
            builder.append(" expiresInSecs");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" tokenCreationEpochInSecs");
        }
        Logger3.illegalState(LogFormat.concat("Missing required properties:", builder));
        return null;
    }
}
