package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** material3's CardDefaults.cardColors in its compiled call form (AnimatedContentHelpers, ComposableSlotLambda2). */
object CardColorDefaults {
    /**
     * cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) with an explicit
     * composer; [defaults] marks the colours left at material3's defaults (bit 0 container, 1 content,
     * 2 disabled container, 3 disabled content), which are then worked out as cardColors' own defaults do.
     */
    fun colors(
        containerColor: Color,
        contentColor: Color,
        disabledContainerColor: Color,
        disabledContentColor: Color,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): CardColors {
        fun given(index: Int) = (defaults and (1 shl index)) == 0
        val body: @Composable () -> CardColors = {
            val container = if (given(0)) containerColor else Color.Unspecified
            val content = if (given(1)) contentColor else contentColorFor(container)
            CardDefaults.cardColors(
                containerColor = container,
                contentColor = content,
                disabledContainerColor = if (given(2)) disabledContainerColor else Color.Unspecified,
                disabledContentColor = if (given(3)) disabledContentColor else content.copy(alpha = 0.38f),
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> CardColors).invoke(composer, changed)
    }

    /** [colors] with the colours in their packed Long form (ComposableSlotLambda2's theme colours). */
    fun colors(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): CardColors = colors(
        Color(containerColor.toULong()),
        Color(contentColor.toULong()),
        Color(disabledContainerColor.toULong()),
        Color(disabledContentColor.toULong()),
        composer,
        changed,
        defaults,
    )
}
