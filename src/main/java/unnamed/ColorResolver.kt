package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color

object ColorResolver {

    fun resolveColor(context: Context, colorRes: Int): Color {
        // Passing the theme resolves theme-dependent colour attributes.
        return Color(context.resources.getColor(colorRes, context.theme))
    }

    /** The colour [color] names ([parseColorOrNull]); null for no colour or one that does not parse. */
    fun parseColorOrNull(color: String?): Int? = color?.parseColorOrNull()
}
