/*
 * Folds a double's 64 raw bits into an int hash, and also acts as an event listener whose invoke
 * only checks its argument's type.
 */
package unnamed;

public final class DoubleHasher implements EventListenerRegistry.EventListener {
    /**
     * Example: the high 32 bits are XORed into the low 32, then truncated; equal bit patterns
     * always give equal hashes.
     */
    public static int hashDouble(double d) {
        long doubleToLongBits = Double.doubleToLongBits(d);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override
    public void invoke(Object obj) {
        // A null argument throws NullPointerException, and a non-Observable throws
        // ClassCastException.
        Observable observable = (Observable) obj;
        observable.getClass();
    }
}
