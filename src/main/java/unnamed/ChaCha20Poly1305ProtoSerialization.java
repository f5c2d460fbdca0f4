/*
 * Builds four static objects once, when the class loads; two of them take the value Sq4.b makes
 * from Tink's ChaCha20Poly1305Key type URL.
 */
package unnamed;

public final class ChaCha20Poly1305ProtoSerialization {
    public static final sy2 a;
    public static final qy2 b;
    public static final xI1 c;
    public static final tI1 d;

    static {
        cF typeUrl = Sq4.b("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        a = new sy2(tN.class);
        b = new qy2(typeUrl);
        c = new xI1(pN.class);
        d = new tI1(typeUrl, new uN());
    }
}
