/*
 * Holds thirteen text styles, h1 through overline, each with its own default size, weight, letter
 * spacing and line height copied from TextStyle2.Default. Every style given to the constructor,
 * default or custom, is stored only after withFamily has applied FontFamily.Default to it.
 * Equality, hashing and toString are written by hand over the same thirteen properties in the same
 * order. A style added to the set therefore has to be added to the constructor, the properties and
 * all three methods.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each default copies the shared base and overrides four values. For example, h1 becomes 96 sp
 * with light weight, -1.5 sp letter spacing and 112 sp line height, while body2 is 14 sp with
 * normal weight, 0.25 sp letter spacing and 20 sp line height. A caller may replace any single
 * style by name and keep the rest.
 */
class Typography2(
    h1: TextStyle2 = defaultTextStyle.copy(
        fontSize = 96.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-1.5).sp,
        lineHeight = 112.sp,
    ),
    h2: TextStyle2 = defaultTextStyle.copy(
        fontSize = 60.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-0.5).sp,
        lineHeight = 72.sp,
    ),
    h3: TextStyle2 = defaultTextStyle.copy(
        fontSize = 48.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        lineHeight = 56.sp,
    ),
    h4: TextStyle2 = defaultTextStyle.copy(
        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp,
        lineHeight = 36.sp,
    ),
    h5: TextStyle2 = defaultTextStyle.copy(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        lineHeight = 24.sp,
    ),
    h6: TextStyle2 = defaultTextStyle.copy(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
    ),
    subtitle1: TextStyle2 = defaultTextStyle.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
    ),
    subtitle2: TextStyle2 = defaultTextStyle.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.1.sp,
        lineHeight = 24.sp,
    ),
    body1: TextStyle2 = defaultTextStyle.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp,
    ),
    body2: TextStyle2 = defaultTextStyle.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp,
        lineHeight = 20.sp,
    ),
    button: TextStyle2 = defaultTextStyle.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 1.25.sp,
        lineHeight = 16.sp,
    ),
    caption: TextStyle2 = defaultTextStyle.copy(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 16.sp,
    ),
    overline: TextStyle2 = defaultTextStyle.copy(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 1.5.sp,
        lineHeight = 16.sp,
    ),
) {

    // Inside these initializers the names refer to the constructor parameters, which shadow the
    // properties being declared, so h1 here reads the argument and not the property itself.
    val h1: TextStyle2 = h1.withFamily(defaultFontFamily)
    val h2: TextStyle2 = h2.withFamily(defaultFontFamily)
    val h3: TextStyle2 = h3.withFamily(defaultFontFamily)
    val h4: TextStyle2 = h4.withFamily(defaultFontFamily)
    val h5: TextStyle2 = h5.withFamily(defaultFontFamily)
    val h6: TextStyle2 = h6.withFamily(defaultFontFamily)
    val subtitle1: TextStyle2 = subtitle1.withFamily(defaultFontFamily)
    val subtitle2: TextStyle2 = subtitle2.withFamily(defaultFontFamily)
    val body1: TextStyle2 = body1.withFamily(defaultFontFamily)
    val body2: TextStyle2 = body2.withFamily(defaultFontFamily)
    val button: TextStyle2 = button.withFamily(defaultFontFamily)
    val caption: TextStyle2 = caption.withFamily(defaultFontFamily)
    val overline: TextStyle2 = overline.withFamily(defaultFontFamily)

    // Checks identity first, then the type, then the thirteen stored styles in declaration order,
    // returning false at the first mismatch.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography2) return false

        if (h1 != other.h1) return false
        if (h2 != other.h2) return false
        if (h3 != other.h3) return false
        if (h4 != other.h4) return false
        if (h5 != other.h5) return false
        if (h6 != other.h6) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (body1 != other.body1) return false
        if (body2 != other.body2) return false
        if (button != other.button) return false
        if (caption != other.caption) return false
        if (overline != other.overline) return false

        return true
    }

    // Folds the thirteen hashes in the same order as equals, multiplying the running result by 31
    // before each addition. With only two styles hashing to 2 and 3, the result would be 31 * 2 +
    // 3 = 65. Int overflow wraps around, and the value still works as a hash.
    override fun hashCode(): Int {
        var result = h1.hashCode()
        result = 31 * result + h2.hashCode()
        result = 31 * result + h3.hashCode()
        result = 31 * result + h4.hashCode()
        result = 31 * result + h5.hashCode()
        result = 31 * result + h6.hashCode()
        result = 31 * result + subtitle1.hashCode()
        result = 31 * result + subtitle2.hashCode()
        result = 31 * result + body1.hashCode()
        result = 31 * result + body2.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + overline.hashCode()
        return result
    }

    // Names the class Typography and lists every stored style in declaration order, separated by
    // commas.
    override fun toString(): String {
        return "Typography(" +
                "h1=$h1, " +
                "h2=$h2, " +
                "h3=$h3, " +
                "h4=$h4, " +
                "h5=$h5, " +
                "h6=$h6, " +
                "subtitle1=$subtitle1, " +
                "subtitle2=$subtitle2, " +
                "body1=$body1, " +
                "body2=$body2, " +
                "button=$button, " +
                "caption=$caption, " +
                "overline=$overline" +
                ")"
    }
}

/** The style each default starts from, and the family every stored style is given. */
private val defaultTextStyle: TextStyle2 = TextStyle2.Default
/**
 * Both defaults are top-level and private, so each is created once and shared by every instance.
 */
private val defaultFontFamily: FontFamily = FontFamily.Default
