/*
 * Holds one shared restartable lambda whose body draws the text absagen as button content,
 * coloured with the theme's colorLight and styled with the typography's bodyMedium.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import kotlin.Unit
import kotlin.jvm.functions.Function3

object AbsagenButtonHolder {
    val absagenButtonContent: RestartableLambda = RestartableLambda(
        -1352380202,
        false,
        AbsagenButtonContent
    )
}

object AbsagenButtonContent : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ButtonScope,
        p2: Composer,
        p3: Int
    ) {
        // Skips only when bit 4 of p3 is set and bit 0 is clear: 16 can skip if the composer is
        // skipping, while 17 or 0 always recompose.
        when {
            (p3 and 17) == 16 && p2.skipping -> p2.skipToGroupEnd()
            else -> {
                // In the mask 65530 only bits 0 and 2 are clear, so among the first sixteen
                // arguments only the text and the colour count as supplied.
                TextComposables.SecondaryText(
                    "absagen",
                    null,
                    (p2.consume(LocalTheme.colorsLocalKey) as ColorScheme).colorLight,
                    0L,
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
                    (p2.consume(LocalTypography.colorsLocalKey) as Typography).bodyMedium,
                    p2,
                    6,
                    0,
                    65530
                )
            }
        }
    }
}
