/*
 * Holds three input text colors that are read from ThemeColors when an instance is built.
 * Equality, hashing and toString all use those three values, so two instances compare equal
 * whenever their colors match.
 */
package unnamed

class InputTextColors {
    val disabledColor: EW = ThemeColors.inputDisabled
    val placeholderColor: EW = ThemeColors.inputPlaceholder
    val defaultColor: EW = ThemeColors.inputDefault

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InputTextColors) {
            return false
        }
        return disabledColor == other.disabledColor && placeholderColor == other.placeholderColor && defaultColor == other.defaultColor
    }

    override fun hashCode(): Int {
        // Builds the hash with the usual 31 multiplier, in field order: (disabled * 31 +
        // placeholder) * 31 + default. For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 =
        // 1026.
        return defaultColor.hashCode() + (placeholderColor.hashCode() + disabledColor.hashCode() * 31) * 31
    }

    override fun toString(): String {
        val disabledColorStr = disabledColor.toString()
        val placeholderColorStr = placeholderColor.toString()
        val defaultColorStr = defaultColor.toString()
        val sb = StringBuilder("InputTextColors(disabledColor=")
        sb.append(disabledColorStr)
        sb.append(", placeholderColor=")
        sb.append(placeholderColorStr)
        sb.append(", defaultColor=")
        sb.append(defaultColorStr)
        sb.append(")")
        return sb.toString()
    }
}
