/*
 * Adapts a three-argument content lambda into a two-argument composable lambda by wrapping the
 * overflow state in a row scope.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class ContentWrapperLambda2(
    val source: FlowLayoutOverflowState,
    val content: Function3<RowScopeDelegate, Composer, Int, *>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits equal 2 and the composer is skipping, the whole group is skipped
        // and content is not called.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rowScope = RowScopeDelegate(source)
            content.invoke(rowScope, composer, 0)
        }
    }
}
