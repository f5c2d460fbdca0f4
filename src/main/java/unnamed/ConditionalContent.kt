/*
 * Holds one of two composable lambdas in a single class. The constructor fixes `variant` and
 * stores its argument in `captured`, and `invoke` branches on `variant` and casts `captured` back
 * to the type that constructor took. Variant 0 returns a new modifier. Variant 1 emits content and
 * returns Unit.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * Variant 0 adds a click handler for a [ClickTarget] to a modifier. Variant 1 shows the
 * [PlaceholderView] for `true` and the empty content otherwise.
 */
class ConditionalContent : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    @JvmField
    val captured: Any

    constructor(target: ClickTarget) {
        variant = 0
        captured = target
    }

    constructor(modifier: Modifier) {
        variant = 1
        PlaceholderSingletons.emptyContent
        captured = modifier
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerHandle
                val changed = (p3 as Number).toInt()
                composer.startReplaceGroup(-1111098723)
                composer.startReplaceGroup(175433051)
                val target = captured as ClickTarget
                // The click action is remembered across recompositions. It is rebuilt only when
                // `target` changes or nothing has been remembered yet, so the same lambda instance
                // reaches `clickable` while the target stays the same.
                val targetChanged = composer.changed(target)
                var action = composer.rememberedValue()
                if (targetChanged || action === ComposerHandle.Companion.empty) {
                    action = ClickTargetAction(target, 0)
                    composer.updateRememberedValue(action)
                }
                val onClick = action as Function0<*>
                composer.endReplaceGroup()
                // `changed and 0xe` passes only the modifier's change bits on to `clickable`.
                val result = ClickModifiers.clickable(modifier, onClick, composer, changed and 0xe, 1)
                composer.endReplaceGroup()
                return result
            }
            else -> {
                val show = p1 as Boolean
                val composer = p2 as ComposerHandle
                val changed = (p3 as Number).toInt()
                // When bits 1–2 are unset, the boolean is compared with its last value: 4 means
                // changed and 2 means the same. Then `dirty` = 18 together with a skipping
                // composer skips everything.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changedBoolean(show)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (show) {
                    composer.startReplaceGroup(201055423)
                    PlaceholderView.render(captured as Modifier, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(201117175)
                    PlaceholderSingletons.emptyContent.invoke(composer, 0)
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
