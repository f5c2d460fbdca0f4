/*
 * Forwards its captured data and content to owner.render, passing changedFlags with the low bit
 * set, run through ComposeUpdaterKt.changedFlags, as the render flags.
 */
package unnamed

internal class ContentLambda36(
    val owner: ComposableSaveableHolder,
    val data: Any?,
    val content: ComposableLambda,
    val changedFlags: Int
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val composable = owner
        val changedCoercedAtLeast = ComposeUpdaterKt.changedFlags(changedFlags or 1)
        composable.render(data, content, composer, changedCoercedAtLeast)
    }
}
