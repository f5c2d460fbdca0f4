/*
 * Holds the composable slot bodies for a top navigation row. Two variants draw a title, a weighted
 * spacer and an icon, two draw two icons with spacers, and one draws a lone spacer. Each body is
 * an object with the composable shape (scope, composer, changed), and each slot is wrapped in a
 * ComposableLambdaHolder under a fixed key. Only the spacer slot's holder is kept in a field,
 * which @JvmField exposes to Java as a static field.
 */
package unnamed

internal object TopNavigationSlots {
    @JvmField
    val animatedVisibilityContent: ComposableLambdaHolder =
        ComposableLambdaHolder(-700348255, false, AnimatedVisibilityContent)

    /**
     * Constructs a holder for each of the four row slots, each under its own key, when the object
     * is first initialised.
     */
    init {
        ComposableLambdaHolder(-223591065, false, TopNavigationLogoRow)
        ComposableLambdaHolder(852962344, false, TopNavigationLogoRowCopy)
        ComposableLambdaHolder(1001936031, false, FullCustomContentSlot)
        ComposableLambdaHolder(2078489440, false, FullCustomContentSlotAlt)
    }

    /**
     * Draws a leading spacer, the title text, a weighted spacer, an icon and a trailing spacer,
     * and both outer spacers use the same 16 value.
     */
    object FullCustomContentSlot : (NavigationRowScope, ComposerHandle, Int) -> Unit {
        override fun invoke(scope: NavigationRowScope, composer: ComposerHandle, changed: Int) {
            // When neither bit masked by 6 is set, the composer is asked whether scope changed,
            // and 4 (changed) or 2 (unchanged) is ORed in; for example, changed 16 with an
            // unchanged scope gives dirty 18.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            // Skipping needs dirty & 0x13 to equal 18: dirty 18 skips while the composer is
            // skipping, but 20 from a changed scope masks to 16 and changed 17 gives dirty 19, so
            // both of those run the body.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.ui.Modifier
                val spacing = 16f
                SpacerComposable.SetNodeContent(composer, androidx.compose.foundation.layout.f.p(modifier, spacing))
                val titleModifier = androidx.compose.foundation.layout.e.j(modifier, 0.0f, 0.0f, 0.0f, 1f, 7)
                // The colour scheme and typography come from composition locals, and each consume
                // result is cast, so a provided value of another type throws ClassCastException.
                val colorsKey = ColorSchemeLocals.localColors
                TextComposable.text(
                    "Full Custom Content", titleModifier, (composer.consume(colorsKey) as AppColors).onSurface,
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, (composer.consume(TypographyLocals.localTypography) as AppTypography).headlineLarge,
                    composer, 54, 3120, 55288
                )
                // A spacer with weight 1 and fill true sits between the title and the icon.
                SpacerComposable.SetNodeContent(composer, scope.weight(modifier, 1.0f, true))
                // The icon modifier chains f.l with 28 and then e.f with 4, the same pair the logo
                // rows use.
                val iconModifier = androidx.compose.foundation.layout.e.f(
                    androidx.compose.foundation.layout.f.l(modifier, 28f), 4f
                )
                // The icon has an empty content description and is tinted onSurface; its painter
                // id matches the second icon of the logo rows.
                IconComposable.icon(
                    PainterResources.painterResource(2131231444, composer, 0), "", iconModifier,
                    (composer.consume(colorsKey) as AppColors).onSurface, composer, 432, 0
                )
                SpacerComposable.SetNodeContent(composer, androidx.compose.foundation.layout.f.p(modifier, spacing))
            }
        }
    }

    /**
     * Same as FullCustomContentSlot, except that no spacer is drawn before the title; the trailing
     * spacer is 16 here as well.
     */
    object FullCustomContentSlotAlt : (NavigationRowScope, ComposerHandle, Int) -> Unit {
        override fun invoke(scope: NavigationRowScope, composer: ComposerHandle, changed: Int) {
            // Same dirty merge as in FullCustomContentSlot, and the skip rule on the next line
            // matches it too.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.ui.Modifier
                val titleModifier = androidx.compose.foundation.layout.e.j(modifier, 0.0f, 0.0f, 0.0f, 1f, 7)
                val colorsKey = ColorSchemeLocals.localColors
                TextComposable.text(
                    "Full Custom Content", titleModifier, (composer.consume(colorsKey) as AppColors).onSurface,
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, (composer.consume(TypographyLocals.localTypography) as AppTypography).headlineLarge,
                    composer, 54, 3120, 55288
                )
                SpacerComposable.SetNodeContent(composer, scope.weight(modifier, 1.0f, true))
                val iconModifier = androidx.compose.foundation.layout.e.f(
                    androidx.compose.foundation.layout.f.l(modifier, 28f), 4f
                )
                IconComposable.icon(
                    PainterResources.painterResource(2131231444, composer, 0), "", iconModifier,
                    (composer.consume(colorsKey) as AppColors).onSurface, composer, 432, 0
                )
                SpacerComposable.SetNodeContent(composer, androidx.compose.foundation.layout.f.p(modifier, 16f))
            }
        }
    }

    /**
     * Draws two icons with a spacer after each; the first icon uses its own painter id, and both
     * are sized with 28 and 4 and tinted onSurface.
     */
    object TopNavigationLogoRow : (NavigationRowScope, ComposerHandle, Int) -> Unit {
        override fun invoke(scope: NavigationRowScope, composer: ComposerHandle, changed: Int) {
            // scope is never read here, so no composer.changed check runs; the body is skipped
            // only when changed & 0x11 is 16 and the composer is skipping, so 16 skips while 17 or
            // 0 runs.
            if ((changed and 0x11) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.ui.Modifier
                val iconSize = 28f
                val iconPadding = 4f
                val logoModifier = androidx.compose.foundation.layout.e.f(
                    androidx.compose.foundation.layout.f.l(modifier, iconSize), iconPadding
                )
                val colorsKey = ColorSchemeLocals.localColors
                IconComposable.icon(
                    PainterResources.painterResource(2131231512, composer, 0), "", logoModifier,
                    (composer.consume(colorsKey) as AppColors).onSurface, composer, 432, 0
                )
                val spacing = 16f
                SpacerComposable.SetNodeContent(composer, androidx.compose.foundation.layout.f.p(modifier, spacing))
                val iconModifier = androidx.compose.foundation.layout.e.f(
                    androidx.compose.foundation.layout.f.l(modifier, iconSize), iconPadding
                )
                IconComposable.icon(
                    PainterResources.painterResource(2131231444, composer, 0), "", iconModifier,
                    (composer.consume(colorsKey) as AppColors).onSurface, composer, 432, 0
                )
                SpacerComposable.SetNodeContent(composer, androidx.compose.foundation.layout.f.p(modifier, spacing))
            }
        }
    }

    /**
     * Its body is identical to TopNavigationLogoRow, line for line.
     */
    object TopNavigationLogoRowCopy : (NavigationRowScope, ComposerHandle, Int) -> Unit {
        override fun invoke(scope: NavigationRowScope, composer: ComposerHandle, changed: Int) {
            if ((changed and 0x11) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.ui.Modifier
                val iconSize = 28f
                val iconPadding = 4f
                val logoModifier = androidx.compose.foundation.layout.e.f(
                    androidx.compose.foundation.layout.f.l(modifier, iconSize), iconPadding
                )
                val colorsKey = ColorSchemeLocals.localColors
                IconComposable.icon(
                    PainterResources.painterResource(2131231512, composer, 0), "", logoModifier,
                    (composer.consume(colorsKey) as AppColors).onSurface, composer, 432, 0
                )
                val spacing = 16f
                SpacerComposable.SetNodeContent(composer, androidx.compose.foundation.layout.f.p(modifier, spacing))
                val iconModifier = androidx.compose.foundation.layout.e.f(
                    androidx.compose.foundation.layout.f.l(modifier, iconSize), iconPadding
                )
                IconComposable.icon(
                    PainterResources.painterResource(2131231444, composer, 0), "", iconModifier,
                    (composer.consume(colorsKey) as AppColors).onSurface, composer, 432, 0
                )
                SpacerComposable.SetNodeContent(composer, androidx.compose.foundation.layout.f.p(modifier, spacing))
            }
        }
    }

    /**
     * Ignores scope and changed and has no skip check, so each invocation emits one spacer of 16.
     */
    object AnimatedVisibilityContent : (VisibilityScope, ComposerHandle, Int) -> Unit {
        override fun invoke(scope: VisibilityScope, composer: ComposerHandle, changed: Int) {
            SpacerComposable.SetNodeContent(
                composer,
                androidx.compose.foundation.layout.f.p(androidx.compose.ui.Modifier, 16f)
            )
        }
    }
}
