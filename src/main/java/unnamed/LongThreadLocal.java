/*
 * Thread-local holder whose per-thread value starts as a boxed long zero.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal {
   public final Object initialValue() {
      return 0L;
   }
}
