/*
 * Creates four static registrations for the Tink AES-GCM key type once, when the class is first
 * loaded.
 */
package unnamed;

public final class TinkKeyRegistry {
    public static final KeyTypeRegistration keyTypeManager;
    public static final ProviderHolder3 keyTemplateParser;
    public static final KeyClassRegistration keyClassRegistration;
    public static final KeyParserRegistration keyManagerRegistration;

    static {
        // Encoded first because the template parser holder and the parser registration both reuse
        // this one encoded type URL.
        EncodedTypeUrl aesGcmTypeUrl = TypeUrlEncoder.encode("type.googleapis.com/google.crypto.tink.AesGcmKey");
        keyTypeManager = new KeyTypeRegistration(AesGcmKeySpec.class);
        keyTemplateParser = new ProviderHolder3(aesGcmTypeUrl);
        keyClassRegistration = new KeyClassRegistration(AesGcmKeyValue.class);
        AesGcmKeyParser keyParser = new AesGcmKeyParser();
        keyManagerRegistration = new KeyParserRegistration(aesGcmTypeUrl, keyParser);
    }
}
