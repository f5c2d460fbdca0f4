/*
 * Manages keys of Tink's KmsAeadKey type: it names the type URL, reports the key material as
 * REMOTE, parses stored keys from bytes and checks them, and its factory parses key formats and
 * builds a new key from one.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends HI1 {

    public KmsAeadKeyManager(Class keyClass, qN2[] factories) {
        super(keyClass, factories);
    }

    @Override
    public final String b() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    @Override
    public final dI1.b e() {
        return dI1.b.REMOTE;
    }

    @Override
    public final void g(j72 key) throws GeneralSecurityException {
        // Validation rests entirely on vr4.c applied to the key's C() value.
        vr4.c(((sJ1) key).C());
    }

    @Override
    public final j72 f(aF bytes) throws YB1 {
        // sU0.a() supplies the extension registry the protobuf-style parse needs.
        return sJ1.F(bytes, sU0.a());
    }

    @Override
    public final HI1.a<tJ1, sJ1> d() {
        return new HI1.a(tJ1.class) {
            @Override
            public final void d(j72 keyFormat) {
            }

            @Override
            public final j72 c(aF bytes) throws YB1 {
                return tJ1.A(bytes, sU0.a());
            }

            @Override
            public final j72 a(j72 keyFormat) {
                sJ1.a builder = sJ1.E();
                // The built key carries the given format as its content.
                builder.k((tJ1) keyFormat);
                builder.l();
                return (sJ1) builder.f();
            }
        };
    }
}
