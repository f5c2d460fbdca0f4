package unnamed

import java.lang.ref.WeakReference

/**
 * A generic WeakReference that holds obj without keeping it from garbage collection.
 */
class WeakRef<T>(obj: T) : WeakReference<T>(obj)
