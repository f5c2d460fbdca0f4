/*
 * Builds the 24 by 24 filled close vector once and keeps it in a shared cache that later calls
 * return.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object CloseIcons {

    /**
     * Null until the first getCloseIcon call; setting it back to null makes the next call build
     * the icon again.
     */
    var cachedCloseIcon: ImageVector? = null

    /** The close icon under the name the icon lambdas use (IconLambdaHolder): [getCloseIcon]. */
    fun vector(): ImageVector = getCloseIcon()

    fun getCloseIcon(): ImageVector {
        cachedCloseIcon?.let { return it }

        val result = ImageVector.Builder(
            name = "Filled.Close",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
            ) {
                // Twelve points outline an X: two bars about 2 units wide cross at (12, 12) and
                // span 5 to 19 on both axes.
                moveTo(19f, 6.41f)
                lineTo(17.59f, 5f)
                lineTo(12f, 10.59f)
                lineTo(6.41f, 5f)
                lineTo(5f, 6.41f)
                lineTo(10.59f, 12f)
                lineTo(5f, 17.59f)
                lineTo(6.41f, 19f)
                lineTo(12f, 13.41f)
                lineTo(17.59f, 19f)
                lineTo(19f, 17.59f)
                lineTo(13.41f, 12f)
                close()
            }
        }.build()

        cachedCloseIcon = result

        return result
    }
}
