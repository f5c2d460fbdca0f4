package unnamed;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Engine extends StreamCipherEngine {
    @Override
    public final int[] deriveInitialState(int[] nonce, int blockCounter) {
        if (nonce.length != 6) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce",
                    nonce.length * 32));
        }

        int[] state = new int[16];
        int[] constants = ChaChaCore.CONSTANTS;

        int[] xchacha_state = new int[16];
        int[] keyWords = (int[]) key;

        // create an input array with the first four words as a ChaCha constant,
        // the next eight words as the key,
        // and the last four words as the first four words of the nonce
        System.arraycopy(constants, 0, xchacha_state, 0, constants.length);
        System.arraycopy(keyWords, 0, xchacha_state, constants.length, 8);
        xchacha_state[12] = nonce[0];
        xchacha_state[13] = nonce[1];
        xchacha_state[14] = nonce[2];
        xchacha_state[15] = nonce[3];

        // compute the HChaCha20 subkey in xchacha_state
        ChaChaCore.mixState(xchacha_state);

        xchacha_state[4] = xchacha_state[12];
        xchacha_state[5] = xchacha_state[13];
        xchacha_state[6] = xchacha_state[14];
        xchacha_state[7] = xchacha_state[15];

        // the subkey is the first eight words (256 bits) of the mixed state
        int[] subkey = Arrays.copyOf(xchacha_state, 8);

        // compute the final state from the subkey, the block counter,
        // a zero word and the last two nonce words
        System.arraycopy(constants, 0, state, 0, constants.length);
        System.arraycopy(subkey, 0, state, constants.length, 8);
        state[12] = blockCounter;
        state[13] = 0;
        state[14] = nonce[4];
        state[15] = nonce[5];

        return state;
    }

    @Override
    public final int getNonceLength() {
        return 24;
    }

    public XChaCha20Engine(byte[] key, int counter) throws InvalidKeyException {
        super(key, counter);
    }
}
