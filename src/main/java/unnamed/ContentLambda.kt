@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer

/**
 * The content of a context menu, or, made without arguments, a composable lambda that renders no
 * UI.
 */
class ContentLambda internal constructor(internal val content: ((MenuScope) -> Unit)?, val holder: ContextMenuColors?) :
    (ModifierTransform, Composer, Int) -> Unit, Function2<Composer, Int, Unit> {
    constructor() : this(null, null)

    override fun invoke(scope: ModifierTransform, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val menuScope = composer.rememberedValue().let {
                // A new MenuScope is made only when the slot holds Composer.Empty; later runs reuse it.
                if (it === Composer.Empty) {
                    val result = MenuScope()
                    composer.updateRememberedValue(result)
                    result
                } else {
                    it
                }
            } as MenuScope
            // Cleared first so each run rebuilds the items rather than appending to the previous
            // run's.
            menuScope.items.clear()
            requireNotNull(content)(menuScope)
            menuScope.render(requireNotNull(holder), composer, 0)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing is emitted; the group is only skipped when its inputs are unchanged.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * One stateless instance is shared, and ComposeLambdas wraps it so that no new lambda is
     * allocated.
     */
    companion object {
        /** Singleton instance. */
        @JvmField
        val instance = ContentLambda()
    }
}

/** The menu's items: the scope holds them itself and clears them with its own clear(). */
private val MenuScope.items: MenuScope
    get() = this

/** Draws the menu's items in [colors], as the context menu popup does, in the caller's composer. */
@Suppress("UNCHECKED_CAST")
private fun MenuScope.render(colors: ContextMenuColors, composer: Composer, changed: Int) {
    val content: @androidx.compose.runtime.Composable (androidx.compose.foundation.contextmenu.ContextMenuColors) -> Unit = { Content(it) }
    // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(
        androidx.compose.foundation.contextmenu.ContextMenuColors(
            colors.backgroundColor, colors.textColor, colors.iconColor, colors.disabledTextColor, colors.disabledIconColor
        ),
        composer,
        changed
    )
}
