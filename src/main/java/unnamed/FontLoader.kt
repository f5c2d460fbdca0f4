/*
 * Gives each font of a Lottie composition a typeface loaded from the app's assets and styled by
 * the font's style name. A font whose asset fails to load, or whose styling throws, keeps its old
 * typeface, and the loop goes on.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface

object FontLoader {

    fun loadFonts(
        lottieComposition: LottieComposition,
        context: Context,
        fontDirectory: String?,
        fileSuffix: String
    ) {
        lottieComposition.fonts.values.forEach { font ->
            val fontFileName = font.name
            val fontStyleName = font.style

            // The path is plain concatenation with no separator added: "fonts/", "Roboto" and
            // ".ttf" give "fonts/Roboto.ttf", and a null directory becomes the text "null".
            val fontPath = "$fontDirectory$fontFileName$fileSuffix"
            val typeface = try {
                Typeface.createFromAsset(context.assets, fontPath)
            } catch (error: Exception) {
                // Fonts whose asset cannot be loaded are skipped
                return@forEach
            }

            try {
                // Matching is case-sensitive, so "Bold Italic" gives BOLD_ITALIC but "bold" gives
                // NORMAL.
                val isItalic = fontStyleName.contains("Italic")
                val isBold = fontStyleName.contains("Bold")

                val style = when {
                    isItalic && isBold -> Typeface.BOLD_ITALIC
                    isItalic -> Typeface.ITALIC
                    isBold -> Typeface.BOLD
                    else -> Typeface.NORMAL
                }

                // Typeface.create is skipped when the loaded typeface already has the wanted
                // style.
                font.typeface = if (typeface.style == style) typeface else Typeface.create(
                    typeface,
                    style
                )
            } catch (error: Exception) {
                // The font keeps its previous typeface when the style cannot be applied
            }
        }
    }
}
