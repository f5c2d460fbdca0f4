package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUtil {
    // Retries the compare-and-set until it succeeds or the field no longer holds the expected value.
    public static void compareAndSetLoop(AtomicReferenceFieldUpdater updater, ImageLoaders.Loader target, Object expect, CoilImageLoaderFactory update) {
        while (!updater.compareAndSet(target, expect, update) && updater.get(target) == expect) {
        }
    }
}
