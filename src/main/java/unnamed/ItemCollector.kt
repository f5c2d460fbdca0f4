/*
 * Passes one SuspendingProvider to applyAll over the held list of steps.
 */
package unnamed

class ItemCollector(
    val collectors: List<ItemStep<Any?>>,
) {
    suspend operator fun invoke(provider: SuspendingProvider) {
        collectors.applyAll(provider)
    }
}
