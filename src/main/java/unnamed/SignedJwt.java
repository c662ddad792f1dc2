/*
 * Passes a JWS header, a JWT payload and two byte arrays unchanged to the AppContext2 constructor
 * and adds nothing.
 */
package unnamed;

import com.google.api.client.json.webtoken.JsonWebSignature;
import com.google.api.client.json.webtoken.JsonWebToken;

public class SignedJwt extends AppContext2 {
    public SignedJwt(JsonWebSignature.Header header, JsonWebToken.Payload payload, byte[] bArr, byte[] bArr2) {
        super(header, payload, bArr, bArr2);
    }
}
