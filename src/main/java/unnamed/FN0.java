/*
 * Gets a JCE engine object for an algorithm name, either through the platform's default provider
 * lookup or from one given provider. Each nested implementation covers one engine type (Cipher,
 * KeyAgreement, KeyFactory, KeyPairGenerator, Mac, MessageDigest or Signature) and branches the
 * same way on the provider argument. Callers pick an implementation by engine type and pass the
 * algorithm and an optional provider; no state is kept between calls.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

/**
 * Lost name of Tink's EngineWrapper: gets a JCE engine for an algorithm, from the given provider
 * or, with a null provider, from the default lookup.
 */
public interface FN0<T> {
    /**
     * With a null provider, the lookup searches all installed providers in preference order. A
     * non-null provider binds the lookup to that provider only, so an algorithm it lacks throws
     * NoSuchAlgorithmException even if another provider has it.
     */
    T a(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;

    final class a implements FN0<Cipher> {
        @Override
        public Cipher a(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
            // Only Cipher adds NoSuchPaddingException, thrown when the transformation names a
            // padding scheme that is not available, e.g. "AES/CBC/UnknownPadding".
            return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
        }
    }

    final class b implements FN0<KeyAgreement> {
        @Override
        public KeyAgreement a(String algorithm, Provider provider) throws NoSuchAlgorithmException {
            return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
        }
    }

    final class c implements FN0<KeyFactory> {
        @Override
        public KeyFactory a(String algorithm, Provider provider) throws NoSuchAlgorithmException {
            return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
        }
    }

    final class d implements FN0<KeyPairGenerator> {
        @Override
        public KeyPairGenerator a(String algorithm, Provider provider) throws NoSuchAlgorithmException {
            return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
        }
    }

    final class e implements FN0<Mac> {
        @Override
        public Mac a(String algorithm, Provider provider) throws NoSuchAlgorithmException {
            // getInstance returns a new Mac on each call, and it must be initialized with a key
            // before use.
            return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
        }
    }

    final class f implements FN0<MessageDigest> {
        @Override
        public MessageDigest a(String algorithm, Provider provider) throws NoSuchAlgorithmException {
            return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
        }
    }

    final class g implements FN0<Signature> {
        @Override
        public Signature a(String algorithm, Provider provider) throws NoSuchAlgorithmException {
            return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
        }
    }
}
