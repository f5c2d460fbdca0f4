/*
 * Composable block that emits one spacer, passing 24, unless recomposition can be skipped.
 */
package unnamed

internal object ToolbarComposableHolder {
    @JvmField
    val ToolbarTextStyle = ComposableBlock(1238717336.unaryMinus(), false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SpacerComposable.spacer(null, 24, composer, 48)
        }
    }
}
