package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.ComplexColorCompat
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

/** AndroidX core's typed-array helpers that the vector drawable parser uses. */
object AttributeUtils {
    /** The styleable index of a vector's tint. */
    private const val VECTOR_TINT = 1

    fun obtainAttributes(res: Resources, theme: Resources.Theme?, attrs: AttributeSet, styleable: IntArray): TypedArray =
        TypedArrayUtils.obtainAttributes(res, theme, attrs, styleable)

    fun hasAttribute(parser: XmlPullParser, name: String): Boolean = TypedArrayUtils.hasAttribute(parser, name)

    /** The vector's tint list, null when it has none. */
    fun getColorStateList(a: TypedArray, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList? =
        TypedArrayUtils.getNamedColorStateList(a, parser, theme, "tint", VECTOR_TINT)

    /** The color or gradient of the attribute [name] at [index]; transparent when it is missing. */
    fun getColorValue(a: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, name: String, index: Int): ComplexColorCompat =
        TypedArrayUtils.getNamedComplexColor(a, parser, theme, name, index, 0)
}
