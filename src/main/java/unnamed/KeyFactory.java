/*
 * Builds an AeadCipher from the raw key bytes of an AeadKeyProto and registers with the base
 * factory under AeadPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyFactory extends PrimitiveFactory {

    public KeyFactory() {
        super(AeadPrimitive.class);
    }

    @Override
    public final Object getPrimitive(KeyMessage keyMessage) throws GeneralSecurityException {
        // Any key message that is not an AeadKeyProto fails this cast with ClassCastException.
        AeadKeyProto aeadKey = (AeadKeyProto) keyMessage;
        return new AeadCipher(aeadKey.getKeyValue().toByteArray());
    }
}
