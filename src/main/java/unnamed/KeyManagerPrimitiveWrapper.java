/*
 * Pairs a key manager with a primitive class it supports and creates new key data records. The
 * constructor checks that the class is in the manager's key set or is Void. newKey builds a key
 * from a serialized format through the manager's factory. It then fills a record with the
 * manager's type URL, the key's serialized value and the manager's key material type.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Creates key data with a key manager that supports the given primitive class. */
public final class KeyManagerPrimitiveWrapper<PrimitiveT, KeyProtoT extends j72>
    {
  public final HI1<KeyProtoT> keyManager;
  public final Class<PrimitiveT> primitiveClass;

  public KeyManagerPrimitiveWrapper(
      final HI1<KeyProtoT> keyManager, final Class<PrimitiveT> primitiveClass) {
    // Void is accepted even when it isn't in the manager's set.
    if (!(keyManager.b_3.keySet().contains(primitiveClass))
        && !Void.class.equals(primitiveClass)) {
      throw new IllegalArgumentException(
          "Given internalKeyMananger "
              + keyManager.toString()
              + " does not support primitive class "
              + primitiveClass.getName());
    }
    this.keyManager = keyManager;
    this.primitiveClass = primitiveClass;
  }

  /**
   * Wraps a key factory so that its key format type parameter stays bound.
   */
  public static final class KeyFactoryWrapper<KeyFormatProtoT extends j72, KeyProtoT extends j72> {
    public final HI1.a<KeyFormatProtoT, KeyProtoT> factory;

    public KeyFactoryWrapper(final HI1.a<KeyFormatProtoT, KeyProtoT> factory) {
      this.factory = factory;
    }

    /**
     * Reads and validates the {@code keyFormat} and then creates a new key from it.
     *
     * @return newly created key
     */
    public final KeyProtoT createKey(final aF serializedKeyFormat)
        throws GeneralSecurityException, YB1 {
      // The format is validated before any key is created, so an invalid format throws before
      // factory.a runs.
      KeyFormatProtoT keyFormat = factory.c(serializedKeyFormat);
      factory.d(keyFormat);
      KeyProtoT keyProto = factory.a(keyFormat);
      return keyProto;
    }
  }

  public final dI1 newKey(final aF serializedKeyFormat)
      throws GeneralSecurityException {
      try {
        // A new factory wrapper is made on every call.
        KeyFactoryWrapper<?, KeyProtoT> keyFactoryWrapper =
            new KeyFactoryWrapper<>(keyManager.d());
        KeyProtoT keyProto = keyFactoryWrapper.createKey(serializedKeyFormat);
        R81.a keyDataBuilder = dI1.H();
        String typeUrl = keyManager.b();
        keyDataBuilder.i();
        dI1.z((dI1) keyDataBuilder.b_3, typeUrl);
        // The created key is cast to v0 to get its value; a key of another type fails with
        // ClassCastException.
        aF.g value = ((v0) keyProto).a();
        keyDataBuilder.i();
        dI1.A((dI1) keyDataBuilder.b_3, value);
        dI1.b keyMaterialType = keyManager.e();
        keyDataBuilder.i();
        dI1.B((dI1) keyDataBuilder.b_3, keyMaterialType);
        dI1 keyData = (dI1) keyDataBuilder.f();
        return keyData;
      } catch (YB1 e) {
        // YB1 from parsing or key creation is rethrown as a GeneralSecurityException that keeps
        // the cause.
        throw new GeneralSecurityException("Unexpected proto", e);
      }
  }
}
