package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * A spinner of [size] steps of 8dp (the mover SDUI bottom sheet's loading state passes 6: 48dp), in the
 * theme's primary colour.
 */
@Composable
fun LoadingIndicator(size: Int) {
    CircularProgressIndicator(modifier = Modifier.size((size * 8).dp))
}

/**
 * The compiled call form of the loading-files dialog (ProfileComposables' ActionButton): a spinner of
 * [strokeWidth] dp in [color] over the packed [trackColor] (0: transparent), with the stroke cap of
 * [strokeCap] (0: butt), sized by [modifier]. [changed] and [default] are the compiled call's flags.
 */
@Composable
fun LoadingIndicator(
    strokeWidth: Int,
    strokeCap: Int,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") default: Int,
    color: Color,
    trackColor: Long,
    modifier: Modifier,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth.dp,
        trackColor = Color(trackColor.toULong()),
        strokeCap = when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
    )
}
