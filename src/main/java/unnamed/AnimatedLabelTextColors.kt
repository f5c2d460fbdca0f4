/*
 * Holds the four label text colors for the default, error, focus and disabled states, each built
 * from a CraftsmenColors value. equals, hashCode and toString all use the same four colors, so two
 * instances are equal exactly when every color matches.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal class AnimatedLabelTextColors {
    /**
     * The CraftsmenColors value is turned into a ULong and wrapped in a Color.
     */
    val defaultColor: Color = Color(CraftsmenColors.colorMist.toULong())
    val errorColor: Color = Color(CraftsmenColors.colorSubtle.toULong())
    val focusColor: Color = Color(CraftsmenColors.colorAccent.toULong())
    val disabledColor: Color = Color(CraftsmenColors.colorSky.toULong())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimatedLabelTextColors) return false

        if (defaultColor != other.defaultColor) return false
        if (errorColor != other.errorColor) return false
        if (focusColor != other.focusColor) return false
        if (disabledColor != other.disabledColor) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is built in the same field order that equals checks, multiplying by 31 at each
        // step.
        var result = defaultColor.hashCode()
        result = 31 * result + errorColor.hashCode()
        result = 31 * result + focusColor.hashCode()
        result = 31 * result + disabledColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnimatedLabelTextColors(" +
                "defaultColor=$defaultColor, " +
                "errorColor=$errorColor, " +
                "focusColor=$focusColor, " +
                "disabledColor=$disabledColor)"
    }
}
