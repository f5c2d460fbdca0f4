/*
 * Retries a compare-and-set through the field updater until it succeeds, or until the field stops
 * holding the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUtils {
   public static void casUpdate(AtomicReferenceFieldUpdater updater, KS1 owner, MS1 expected, MS1 update) {
      do {
         if (updater.compareAndSet(owner, expected, update)) {
            return;
         }
      } while(updater.get(owner) == expected);

   }
}
