/*
 * Value wrapper around a privacy request; equality, hash code and string form all come from that
 * request.
 */
package unnamed;

public final class ExternalPrivacyContext extends EncodingRequest {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest privacyRequest) {
        this.prequest = privacyRequest;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof EncodingRequest) {
            PrivacyRequest otherRequest = ((ExternalPrivacyContext)(((EncodingRequest)other))).prequest;
            return this.prequest.equals(otherRequest);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs the request's hash with a fixed constant, so two contexts with equal requests still
        // get equal hashes.
        return this.prequest.hashCode() ^ 0xF4243;
    }

    @Override
    public String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
