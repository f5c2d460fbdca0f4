/*
 * Holds 24 ULong values plus toggle colours with value equality. Its companion reads colour roles
 * from the composition's Material 3 ColorScheme or, outside a composition, from AppTheme's
 * palette.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The values are given as ULong, and config is a JVM field.
 */
class ThemeColors(val valueA: ULong, val valueB: ULong, val valueC: ULong, val valueD: ULong, val valueE: ULong, val valueF: ULong, val valueG: ULong, val valueH: ULong, val valueI: ULong, val valueJ: ULong, val valueK: ULong, val valueL: ULong, val valueM: ULong, val valueN: ULong, val valueO: ULong, val valueP: ULong, val valueQ: ULong, val valueR: ULong, val valueS: ULong, val valueT: ULong, val valueU: ULong, val valueV: ULong, val valueW: ULong, val valueX: ULong, @JvmField val config: ToggleColors) {
    // valueF, valueX and config are not part of equality
    override fun equals(p1: Any?): Boolean {
        // Null or any other type is unequal. Fields are then compared one by one, returning false
        // at the first mismatch.
        if (p1 !is ThemeColors) return false
        val qn = p1
        val temp_a = Color2.DefaultSpace
        if (valueA != qn.valueA) return false
        if (valueB != qn.valueB) return false
        if (valueC != qn.valueC) return false
        if (valueD != qn.valueD) return false
        if (valueE != qn.valueE) return false
        if (valueG != qn.valueG) return false
        if (valueH != qn.valueH) return false
        if (valueI != qn.valueI) return false
        if (valueJ != qn.valueJ) return false
        if (valueK != qn.valueK) return false
        if (valueL != qn.valueL) return false
        if (valueM != qn.valueM) return false
        if (valueN != qn.valueN) return false
        if (valueO != qn.valueO) return false
        if (valueP != qn.valueP) return false
        if (valueQ != qn.valueQ) return false
        if (valueR != qn.valueR) return false
        if (valueS != qn.valueS) return false
        if (valueT != qn.valueT) return false
        if (valueU != qn.valueU) return false
        if (valueV != qn.valueV) return false
        if (valueW != qn.valueW) return false
        return true
    }

    /**
     * Covers exactly the 22 values that equals compares, so equal instances hash alike. It starts
     * from valueA's hash times 31, folds in valueB through valueV by passing the running result
     * and 31 to HashHelper.mix, then adds valueW's hash without another multiply.
     */
    override fun hashCode(): Int {
        val temp_a = Color2.DefaultSpace
        var result = valueA.hashCode() * 31
        result = HashHelper.mix(valueB, result, 31)
        result = HashHelper.mix(valueC, result, 31)
        result = HashHelper.mix(valueD, result, 31)
        result = HashHelper.mix(valueE, result, 31)
        result = HashHelper.mix(valueG, result, 31)
        result = HashHelper.mix(valueH, result, 31)
        result = HashHelper.mix(valueI, result, 31)
        result = HashHelper.mix(valueJ, result, 31)
        result = HashHelper.mix(valueK, result, 31)
        result = HashHelper.mix(valueL, result, 31)
        result = HashHelper.mix(valueM, result, 31)
        result = HashHelper.mix(valueN, result, 31)
        result = HashHelper.mix(valueO, result, 31)
        result = HashHelper.mix(valueP, result, 31)
        result = HashHelper.mix(valueQ, result, 31)
        result = HashHelper.mix(valueR, result, 31)
        result = HashHelper.mix(valueS, result, 31)
        result = HashHelper.mix(valueT, result, 31)
        result = HashHelper.mix(valueU, result, 31)
        result = HashHelper.mix(valueV, result, 31)
        result = valueW.hashCode() + result
        return result
    }

    /** The theme's colour roles, read from its Material 3 colour scheme. */
    companion object {
        /**
         * Reads LocalColorScheme through the composer, so it only works during composition and
         * returns whatever scheme the nearest provider supplies.
         */
        @JvmStatic fun current(composer: Composer): ColorScheme = composer.consume(ColorKeys.LocalColorScheme)

        @JvmStatic fun primary(colors: ColorScheme): Color = colors.primary

        @JvmStatic fun error(colors: ColorScheme): Color = colors.error

        @JvmStatic fun surface(colors: ColorScheme): Color = colors.surface

        /**
         * textColor, titleColor, defaultContentColor and inputDefault all resolve to onSurface, so
         * changing that scheme colour changes all four.
         */
        @JvmStatic fun textColor(colors: ColorScheme): Color = colors.onSurface

        @JvmStatic fun titleColor(colors: ColorScheme): Color = colors.onSurface

        @JvmStatic fun defaultContentColor(colors: ColorScheme): Color = colors.onSurface

        @JvmStatic fun inputDefault(colors: ColorScheme): Color = colors.onSurface

        /**
         * Uses onSurfaceVariant, which keeps placeholders distinct from entered text.
         */
        @JvmStatic fun inputPlaceholder(colors: ColorScheme): Color = colors.onSurfaceVariant

        @JvmStatic fun borderColor(colors: ColorScheme): Color = colors.outline

        /**
         * selectedColor and indicator return the same colour as primary.
         */
        @JvmStatic fun selectedColor(colors: ColorScheme): Color = colors.primary

        @JvmStatic fun indicator(colors: ColorScheme): Color = colors.primary

        /** Material's disabled content: the content colour at 38 % opacity. */
        @JvmStatic fun disabled(colors: ColorScheme): Color = colors.onSurface.copy(alpha = 0.38f)

        /**
         * Computes the same colour as disabled.
         */
        @JvmStatic fun inputDisabled(colors: ColorScheme): Color = colors.onSurface.copy(alpha = 0.38f)

        /** The input text colours outside a composition: the light design palette's text, hint and disabled text. */
        val inputDefault: Color get() = AppTheme.colors.bodyText

        /**
         * These properties share names with the functions above. Calls that pass a ColorScheme
         * reach the functions, and calls without one read AppTheme.
         */
        val inputPlaceholder: Color get() = AppTheme.colors.onBackground60

        /**
         * Reuses the palette's disabled button text colour for disabled inputs.
         */
        val inputDisabled: Color get() = AppTheme.colors.disabledButtonText
    }
}
