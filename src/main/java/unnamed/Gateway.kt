/*
 * Fetches a typed result for a SequentialStepsTask and resolves names to ShortHand values; both
 * may return null.
 */
package unnamed

interface Gateway {
    fun <T> fetch(task: SequentialStepsTask): T?

    fun resolve(name: String): ShortHand?
}
