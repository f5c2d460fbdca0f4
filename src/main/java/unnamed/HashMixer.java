/*
 * Mixes an int's bits by multiplying, rotating left by 15, and multiplying again, wrapping on
 * overflow.
 */
package unnamed;

public final class HashMixer {
    public static int scrambleHash(int i) {
        return (int) (Integer.rotateLeft((int) (i * -862048943), 15) * 461845907);
    }
}
