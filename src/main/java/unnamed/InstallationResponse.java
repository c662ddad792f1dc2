/*
 * Value object for an installation response: uri, fid, refreshToken, authToken and an int
 * responseCode, with equals, hashCode and toString over all five. A null field matches only null,
 * and a responseCode of 0 is treated as unset in all three methods.
 */
package unnamed;

public final class InstallationResponse {
    public final String uri;

    public final String fid;

    public final String refreshToken;


    public final TokenResult authToken;

    public final int responseCode;

    public InstallationResponse(final String uri, final String fid, final String refreshToken,
                                final TokenResult authToken, final int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallationResponse) {
            InstallationResponse installationResponse = (InstallationResponse) o;

            // Fields are compared in declaration order, stopping at the first mismatch; each
            // string and the token are tested null-safely.
            String s1 = installationResponse.uri;
            if (uri == null ? s1 == null : uri.equals(s1)) {
                String s2 = installationResponse.fid;
                if (fid == null ? s2 == null : fid.equals(s2)) {
                    String s3 = installationResponse.refreshToken;
                    if (refreshToken == null ? s3 == null : refreshToken.equals(s3)) {
                        TokenResult s4 = installationResponse.authToken;
                        if (authToken == null ? s4 == null : authToken.equals(s4)) {
                            int i1 = installationResponse.responseCode;
                            int i2 = responseCode;
                            // A 0 code matches only another 0; any other code goes to
                            // StringFormatter.sameValue.
                            if (i2 == 0 ? i1 == 0 : StringFormatter.sameValue(i2, i1)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String s1 = uri;
        // Starts from 1000003 ^ uri's hash, then each step multiplies by 1000003 and xors in the
        // next field's hash (0 for null); responseCode goes in last, after the final multiply,
        // through StringFormatter.ordinalOf, or as 0 when it is 0.
        int hashCode = s1 == null ? 0 : s1.hashCode();
        int i = responseCode;
        String s2 = fid;
        int hashCode3 = (((hashCode ^ 1000003) * 1000003) ^
                (s2 == null ? 0 : s2.hashCode())) * 1000003;
        String s3 = refreshToken;
        int hashCode4 = (hashCode3 ^ (s3 == null ? 0 : s3.hashCode())) * 1000003;
        TokenResult s4 = authToken;
        return (hashCode4 ^ (s4 == null ? 0 : s4.hashCode())) * 1000003 ^ (i != 0 ?
                StringFormatter.ordinalOf(i) : 0);
    }

    @Override


    public final String toString() {
        final StringBuilder sb = new StringBuilder("InstallationResponse{uri=").append(uri).append
                ((", fid=")).append(fid).append(", refreshToken=").append(refreshToken).append(", authToken=").append(authToken).append(", responseCode=");
        int i = responseCode;
        // Code 1 prints OK, 2 prints BAD_CONFIG, and any other value, 0 included, prints null.
        return sb.append(i != 1 ? i != 2 ? "null" : "BAD_CONFIG" : "OK").append("}")
                .toString();
    }
}
