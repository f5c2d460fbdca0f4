/*
 * Obtains JCE primitives, such as a Cipher or a Mac, by algorithm name through an FN0, whose
 * a(algorithm, provider) is called with a given provider or with null. Each EngineFactory picks
 * one lookup strategy when it is built and stores it in a. Strategy c tries only a fixed provider
 * list and throws if every attempt fails. Strategy a tries a shorter list and then calls with
 * null, and strategy b calls with null at once. The static b and c instances serve Cipher and Mac.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

public final class EngineFactory<T_WRAPPER extends FN0<JcePrimitiveT>, JcePrimitiveT> {
    public static final EngineFactory<FN0.a, Cipher> b = new EngineFactory<>(new FN0.a());
    public static final EngineFactory<FN0.e, Mac> c = new EngineFactory<>(new FN0.e());
    public final d<JcePrimitiveT> a;

    static {
        new EngineFactory<>(new FN0.g());
        new EngineFactory<>(new FN0.f());
        new EngineFactory<>(new FN0.b());
        new EngineFactory<>(new FN0.d());
        new EngineFactory<>(new FN0.c());
    }

    public EngineFactory(T_WRAPPER wrapper) {
        // sd4.b is read first, so when it holds true hZ3.b() is never called; the strategy chosen
        // here stays fixed for this instance because a is final.
        if (sd4.b.get()) {
            a = new c<>(wrapper);
        } else if (hZ3.b()) {
            a = new a<>(wrapper);
        } else {
            a = new b<>(wrapper);
        }
    }

    public static final class a<JcePrimitiveT> implements d<JcePrimitiveT> {
        public final FN0<JcePrimitiveT> a;

        public a(FN0<JcePrimitiveT> wrapper) {
            a = wrapper;
        }

        // Tries the preferred providers in turn, then falls back to the default lookup.
        @Override
        public final JcePrimitiveT a(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
            String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
            ArrayList<Provider> providers = new ArrayList<>();
            // Names the runtime does not know are skipped; if none is installed, the loop below
            // does nothing and control goes straight to the call with a null provider.
            for (int i = 0; i < 2; i++) {
                Provider provider = Security.getProvider(providerNames[i]);
                if (provider != null) {
                    providers.add(provider);
                }
            }
            Exception cause = null;
            for (Provider provider : providers) {
                try {
                    // The first provider whose call returns wins; a failing one only moves the
                    // loop on, and just the first exception is kept.
                    return a.a(algorithm, provider);
                } catch (Exception e) {
                    if (cause == null) {
                        cause = e;
                    }
                }
            }
            return a.a(algorithm, null);
        }
    }

    public static final class c<JcePrimitiveT> implements d<JcePrimitiveT> {
        public final FN0<JcePrimitiveT> a;

        public c(FN0<JcePrimitiveT> wrapper) {
            a = wrapper;
        }

        // Only the listed providers are accepted; there is no default fallback.
        @Override
        public final JcePrimitiveT a(String algorithm) throws GeneralSecurityException {
            String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
            ArrayList<Provider> providers = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                Provider provider = Security.getProvider(providerNames[i]);
                if (provider != null) {
                    providers.add(provider);
                }
            }
            Exception cause = null;
            for (Provider provider : providers) {
                try {
                    return a.a(algorithm, provider);
                } catch (Exception e) {
                    if (cause == null) {
                        cause = e;
                    }
                }
            }
            // The first provider's failure becomes the cause; when no listed provider is
            // installed, the list is empty and the cause is null.
            throw new GeneralSecurityException("No good Provider found.", cause);
        }
    }

    public static final class b<JcePrimitiveT> implements d<JcePrimitiveT> {
        public final FN0<JcePrimitiveT> a;

        public b(FN0<JcePrimitiveT> wrapper) {
            a = wrapper;
        }

        @Override
        public final JcePrimitiveT a(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
            return a.a(algorithm, null);
        }
    }

    public interface d<JcePrimitiveT> {
        /**
         * a and b declare NoSuchAlgorithmException and NoSuchPaddingException, both subclasses of
         * GeneralSecurityException, so every strategy fits this one signature.
         */
        JcePrimitiveT a(String algorithm) throws GeneralSecurityException;
    }
}
