/*
 * Wraps six body functions in ComposableBlock values: four private ones that take a RowLayoutScope
 * and two public ones that take a VisibilityScope. Each body emits icons, text and spacers through
 * the UI composer, tinting them with the theme's content color, which is read from ThemeLocals at
 * each use. The row bodies skip recomposition through changed-mask checks. The close-button and
 * spacer bodies emit every time they run. The only state kept across recompositions is the
 * remembered click handler in the close button's replace group.
 */
package unnamed

import androidx.compose.material3.ColorScheme as ColorPalette
import androidx.compose.material3.Typography as TypeScale
import androidx.compose.ui.Modifier

/** Composable content blocks for an animated icon slot and custom top navigation bars. */
object TopNavigationContent {

    private val doubleIconNavigationContent =
        ComposableBlock(-499822933, false, this::doubleIconNavigationBody)

    private val doubleIconNavigationAltContent =
        ComposableBlock(-264144758, false, this::doubleIconNavigationAltBody)

    private val fullCustomContent =
        ComposableBlock(1127300690, false, this::fullCustomBody)

    private val fullCustomSpacedContent =
        ComposableBlock(891622515, false, this::fullCustomSpacedBody)

    /**
     * Public blocks take VisibilityScope bodies, unlike the row-scoped private ones above.
     */
    val closeIconButtonContent =
        ComposableBlock(1351223025, false, this::closeIconButtonBody)

    val spacerContent =
        ComposableBlock(1665793597, false, this::spacerBody)

    /** Two icons, each followed by a spacer. */
    private fun doubleIconNavigationBody(scope: RowLayoutScope, composer: UiComposer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // One 28 size value shapes both icon modifiers, so the two icons match.
            val iconSize = 28f
            val firstModifier = androidx.compose.foundation.layout.e.f(
                androidx.compose.foundation.layout.f.l(Modifier, iconSize),
                4f
            )
            val firstPainter = DrawableResources.load(2131231512, composer, 0)
            // The same colors local is consumed for each icon, so both get the current content
            // color.
            val colors = ThemeLocals.colors
            IconView.icon(
                firstPainter,
                "",
                firstModifier,
                (composer.consume(colors) as ColorPalette).contentColor,
                composer,
                432,
                0
            )
            // A 16 spacer follows each icon, giving the order icon, gap, icon, gap.
            SpacerLayout.draw(composer, androidx.compose.foundation.layout.f.p(Modifier, 16f))
            val secondModifier = androidx.compose.foundation.layout.e.f(
                androidx.compose.foundation.layout.f.l(Modifier, iconSize),
                4f
            )
            IconView.icon(
                DrawableResources.load(2131231444, composer, 0),
                "",
                secondModifier,
                (composer.consume(colors) as ColorPalette).contentColor,
                composer,
                432,
                0
            )
            SpacerLayout.draw(composer, androidx.compose.foundation.layout.f.p(Modifier, 16f))
        }
    }

    /** Two icons, each followed by a spacer. */
    private fun doubleIconNavigationAltBody(scope: RowLayoutScope, composer: UiComposer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // Emits the same sequence and drawable resources as doubleIconNavigationBody; only the
            // block key differs.
            val iconSize = 28f
            val firstModifier = androidx.compose.foundation.layout.e.f(
                androidx.compose.foundation.layout.f.l(Modifier, iconSize),
                4f
            )
            val firstPainter = DrawableResources.load(2131231512, composer, 0)
            val colors = ThemeLocals.colors
            IconView.icon(
                firstPainter,
                "",
                firstModifier,
                (composer.consume(colors) as ColorPalette).contentColor,
                composer,
                432,
                0
            )
            SpacerLayout.draw(composer, androidx.compose.foundation.layout.f.p(Modifier, 16f))
            val secondModifier = androidx.compose.foundation.layout.e.f(
                androidx.compose.foundation.layout.f.l(Modifier, iconSize),
                4f
            )
            IconView.icon(
                DrawableResources.load(2131231444, composer, 0),
                "",
                secondModifier,
                (composer.consume(colors) as ColorPalette).contentColor,
                composer,
                432,
                0
            )
            SpacerLayout.draw(composer, androidx.compose.foundation.layout.f.p(Modifier, 16f))
        }
    }

    /** Title text, a weighted gap, an icon and a trailing spacer. */
    private fun fullCustomBody(scope: RowLayoutScope, composer: UiComposer, changed: Int) {
        // When the low bits masked by 6 are zero, the caller has not said whether scope changed,
        // so the composer is asked and 4 or 2 is ORed in. For example, changed 0 with an unchanged
        // scope gives dirty 2.
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        } else {
            dirty = changed
        }

        // Skipping needs dirty ANDed with 0x13 to equal 18. Dirty 18 skips when allowed, while
        // dirty 20 (scope changed) gives 16 and recomposes.
        if ((dirty and 0x13) == 18 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val textModifier = androidx.compose.foundation.layout.e.j(Modifier, 0f, 0f, 0f, 1f, 7)
            val colors = ThemeLocals.colors
            // The title uses the theme's content color and the titleStyle taken from
            // TypographyLocals.
            TextComponent.text(
                "Full Custom Content",
                textModifier,
                (composer.consume(colors) as ColorPalette).contentColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                (composer.consume(TypographyLocals.typography) as TypeScale).titleStyle,
                composer,
                54,
                3120,
                55288
            )
            // The weighted spacer is the only use of scope, which is why the dirty mask tracks
            // scope changes.
            SpacerLayout.draw(composer, RowWeights.weight(scope, Modifier, 1f))

            val iconModifier = androidx.compose.foundation.layout.e.f(
                androidx.compose.foundation.layout.f.l(Modifier, 28f),
                4f
            )
            IconView.icon(
                DrawableResources.load(2131231444, composer, 0),
                "",
                iconModifier,
                (composer.consume(colors) as ColorPalette).contentColor,
                composer,
                432,
                0
            )
            SpacerLayout.draw(composer, androidx.compose.foundation.layout.f.p(Modifier, 16f))
        }
    }

    /** Like [fullCustomBody] with an extra leading spacer. */
    private fun fullCustomSpacedBody(scope: RowLayoutScope, composer: UiComposer, changed: Int) {
        // Same dirty and skip rules as fullCustomBody.
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        } else {
            dirty = changed
        }

        if ((dirty and 0x13) == 18 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // One spacing value serves both the leading and trailing spacer, so the two ends
            // match.
            val spacing = 16f
            SpacerLayout.draw(composer, androidx.compose.foundation.layout.f.p(Modifier, spacing))

            val textModifier = androidx.compose.foundation.layout.e.j(Modifier, 0f, 0f, 0f, 1f, 7)
            val colors = ThemeLocals.colors
            TextComponent.text(
                "Full Custom Content",
                textModifier,
                (composer.consume(colors) as ColorPalette).contentColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                (composer.consume(TypographyLocals.typography) as TypeScale).titleStyle,
                composer,
                54,
                3120,
                55288
            )
            SpacerLayout.draw(composer, RowWeights.weight(scope, Modifier, 1f))

            val iconModifier = androidx.compose.foundation.layout.e.f(
                androidx.compose.foundation.layout.f.l(Modifier, 28f),
                4f
            )
            IconView.icon(
                DrawableResources.load(2131231444, composer, 0),
                "",
                iconModifier,
                (composer.consume(colors) as ColorPalette).contentColor,
                composer,
                432,
                0
            )
            SpacerLayout.draw(composer, androidx.compose.foundation.layout.f.p(Modifier, spacing))
        }
    }

    /** Icon button with a remembered no-op click handler, followed by a spacer. */
    private fun closeIconButtonBody(scope: VisibilityScope, composer: UiComposer, changed: Int) {
        // This body has no skip check, so it loads the painter and emits the button on every run.
        val painter = DrawableResources.load(2131231456, composer, 0)
        val buttonModifier = androidx.compose.foundation.layout.f.l(Modifier, 28f)
        val tint = (composer.consume(ThemeLocals.colors) as ColorPalette).contentColor
        // The replace group holds the remembered handler. The handler is created only while the
        // slot still holds Empty, so later recompositions pass the same instance to the button.
        composer.startReplaceGroup(1983815304)
        var onClick = composer.rememberedValue()
        if (onClick === UiComposer.Empty) {
            onClick = {}
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickHandler = onClick as () -> Unit
        composer.endReplaceGroup()
        // The button gets the 28 size modifier, the loaded painter, the content-color tint and the
        // remembered no-op handler.
        IconButtonView.iconButton(
            buttonModifier,
            painter,
            0f,
            0f,
            false,
            tint,
            0,
            clickHandler,
            composer,
            12582918,
            92
        )
        // A trailing 16 spacer separates the button from the content that follows.
        SpacerLayout.draw(composer, androidx.compose.foundation.layout.f.p(Modifier, 16f))
    }

    private fun spacerBody(scope: VisibilityScope, composer: UiComposer, changed: Int) {
        // Emits one 16 spacer whatever the scope or changed mask.
        SpacerLayout.draw(composer, androidx.compose.foundation.layout.f.p(Modifier, 16f))
    }
}
