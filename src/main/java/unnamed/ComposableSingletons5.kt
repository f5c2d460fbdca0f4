/*
 * Holds composable content created once inside an object. cardContent draws a centred image from a
 * drawable resource, tinted with a colour from the current ColorScheme. interactiveCardContent
 * lays out a fixed-height row holding a square surface that hosts cardContent, then a spacer and a
 * label from a string resource. The image tint and the label colour use the same ColorScheme
 * lookup. Two further fields wrap empty composables as ComposableLambda instances.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer as SpacerWidget
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource as resBitmap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda

internal object ComposableSingletons5 {
    val cardContent: @Composable ModifierTransform.() -> Unit = {
        val imageModifier = Modifier.padding(6.dp)
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val painter = resBitmap(2131230909)
            // This reads the colour scheme through a composition local, so a theme change
            // recomposes the tint. The label below uses the same expression for its text colour.
            val color = KgValueReaders.getKgJ(ColorKeys.colorsLocalKey.current as ColorScheme).value.toLong()
            val colorFilter = ComposeBlendModeFilter(
                color,
                5,
                createColorFilter(color = color, blendMode = 5)
            )
            // The image is scaled by height, and its 6 dp padding keeps it inside the surface's
            // edges.
            val contentScale = FloatSizeScales.HeightScale
            ImageComposable(
                painter = painter,
                contentDescription = null as String?,
                modifier = imageModifier,
                contentScale = contentScale,
                colorFilter = colorFilter,
            )
        }
    }

    val interactiveCardContent: @Composable ModifierTransform.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val shape = MaterialTheme.shapes.small
            val containerColor = StyleDefaults.rememberShape()
            val contentColor = StyleDefaults.rememberTextStyle()
            // fillMaxHeight takes the row's 56 dp and the 8 dp vertical padding leaves 40 dp.
            // aspectRatio(1f) then makes the surface content 40 by 40 dp.
            ContentSurface(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = 8.dp)
                    .aspectRatio(1f),
                shape = shape,
                border = containerColor,
                colors = contentColor,
                content = cardContent,
            )
            SpacerWidget(modifier = Modifier.width(8.dp))
            val text = resString(2131952411)
            Text(
                text = text,
                color = KgValueReaders.getKgJ(ColorKeys.colorsLocalKey.current as ColorScheme),
                style = (LocalTypography.current as Typography).titleMedium,
            )
        }
    }

    @JvmField
    val EMPTY_CONTENT_A: ComposableLambda = composableLambdaInstance(954879418, false, EmptyComposableOne)

    @JvmField
    val EMPTY_CONTENT_B: ComposableLambda = composableLambdaInstance(1918065384, false, EmptyComposableTwo)
}
