/*
 * Constructing this CmacPrimitive throws GeneralSecurityException unless FipsModeChecker reports
 * ALGORITHM_NOT_FIPS as compatible.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCmacFipsGuard implements CmacPrimitive {
    public AesCmacFipsGuard() throws GeneralSecurityException {
        if (!FipsModeChecker.AlgorithmCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
    }
}
