/*
 * Runs a never-returning suspend block against a ViewScopedCollector built from the source,
 * newValueReference() and owner.
 */
package unnamed

internal class ScopedCollectorLambda(
    private val block: suspend ScopedCollector.() -> Nothing,
    private val owner: OwnerFrameRunner,
) {
    suspend operator fun invoke(source: ScopedCollector): Nothing {
        val latestValue = newValueReference()
        val collector = ViewScopedCollector(source, latestValue, owner)
        block(collector)
    }
}
