/*
 * Pairs the database with a set of observed live-data objects.
 */
package unnamed

import java.util.Collections
import java.util.IdentityHashMap

internal class DatabaseObserverRegistry(val database: AppDatabase) {

    /**
     * The set is backed by an IdentityHashMap, so membership uses reference identity rather than
     * equals.
     */
    val observers: Set<androidx.lifecycle.MutableLiveData<*>> =
        Collections.newSetFromMap(IdentityHashMap<androidx.lifecycle.MutableLiveData<*>, Boolean>())
}
