package unnamed;

/**
 * The stored state of this app installation's id: the id, its registration status (1 attempt
 * migration, 2 not generated, 3 unregistered, 4 registered, 5 register error), the tokens and
 * when the auth token was issued and for how long it holds.
 */
public final class TokenInfo2 {
    /** The status of an installation whose id has not been made yet. */
    public static final int DEFAULT = 2;

    public final String fid;
    public final int registrationStatus;
    public final int status;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long expiresIn;
    public final long tokenCreationEpochInSecs;
    public final long issuedAt;
    public final String fisError;

    public TokenInfo2(String fid, int registrationStatus, String authToken, String refreshToken,
                      long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.status = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.expiresIn = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.issuedAt = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
