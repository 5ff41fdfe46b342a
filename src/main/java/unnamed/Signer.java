/*
 * Signs a Message2 with a symmetric key, possibly throwing SignatureException.
 */
package unnamed;

import java.security.Key;
import java.security.SignatureException;

public interface Signer {

    void sign(
            Message2 message,
            Key symmetricKey)
            throws SignatureException;

}
