/*
 * Resolves a typeface request to an immutable result right away and never uses the
 * async-completion callback. A FontListFamily goes to FontListTypefaces; a null or default family
 * gets the platform default; a generic family is created by name; a loaded family yields its
 * native typeface. Any other family throws, and every returned result carries the flag true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.platform.AndroidTypeface

internal class FontLoadFunction(
    val fontFamilyResolver: FontResolver,
    val fontRequest: TypefaceRequest
) : (Function1<*, *>) -> Any {

    override fun invoke(onAsyncCompletion: Function1<*, *>): Any {
        val fontFamily = fontRequest.fontFamily
        val fontStyle = fontRequest.fontStyle
        val fontWeight = fontRequest.fontWeight
        // Checked before the resolver's adapter is read, so this family never touches the platform
        // typefaces.
        if (fontFamily is FontListFamily) {
            return TypefaceResult.Immutable(FontListTypefaces.resolve(fontWeight, fontStyle), true)
        }
        val platformTypefaces = fontFamilyResolver.typefaceAdapter.platformTypefaces
        val result: TypefaceResult.Immutable? = when {
            fontFamily == null || fontFamily is DefaultFontFamily ->
                TypefaceResult.Immutable(platformTypefaces.createDefault(fontWeight, fontStyle), true)
            fontFamily is GenericFontFamily ->
                TypefaceResult.Immutable(platformTypefaces.createNamed(fontFamily, fontWeight, fontStyle), true)
            fontFamily is LoadedFontFamily ->
                TypefaceResult.Immutable((fontFamily.typeface as AndroidTypeface).getNativeTypeface(fontWeight, fontStyle), true)
            else -> null
        }
        return result ?: throw IllegalStateException("Could not load font")
    }
}
