package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The pair public ids the craftsmen quoting screens have built a repository for (PairViewModel,
 * PairQuoteViewModel register an id when its repository is first created).
 */
object PairRegistry {
    private val pairIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Records [pairPublicId]; registering it again changes nothing. */
    @JvmStatic
    fun register(pairPublicId: String) {
        pairIds.add(pairPublicId)
    }
}

/** [PairRegistry] under the name PairQuoteViewModel registers its ids by. */
typealias PairIdRegistry = PairRegistry
