/*
 * Renders a fixed button label in the theme's displayMedium typography, skipping its work when
 * Compose reports unchanged inputs.
 */
package unnamed

import androidx.compose.runtime.Composer

class PrimaryButtonLambda : Function3<ButtonScope, Composer, Int, Unit> {
    companion object {
        val instance = PrimaryButtonLambda()
    }

    override fun invoke(
        content: ButtonScope,
        composer: Composer,
        changed: Int
    ) {
        // The text is composed unless the 0x11 bits of changed equal 0x10 while the composer is
        // skipping; only in that case does it jump to the group end.
        if (changed and 0x11 != 0x10 || !composer.skipping) TextComposable(
            "Terminvorschlag auswählen",
            null,
            0L,
            packInt(20),
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer.consume(LocalTypography).displayMedium,
            composer,
            3078,
            0,
            65526
        )
        else composer.skipToGroupEnd()
    }
}
