/*
 * Holds keyboard and input-method settings as plain values and gives them value semantics. equals
 * and hashCode compare the fields, and toString prints them. The capitalization, keyboard type and
 * IME action ints are compared and printed through their helper objects instead of directly. The
 * companion keeps one shared default instance.
 */
package unnamed

class ImeOptions(
    val singleLine: Boolean,
    val capitalization: Int,
    val autoCorrect: Boolean,
    val keyboardType: Int,
    val imeAction: Int,
    val hintLocales: ReadOnlyLocaleList
) {
    /**
     * Checks fields in declaration order and returns false at the first mismatch. The three int
     * settings go through each type's equalsValue helper rather than a plain int comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImeOptions) return false
        if (singleLine != other.singleLine) return false
        if (!CapitalizationMode.equalsValue(capitalization, other.capitalization)) return false
        if (autoCorrect != other.autoCorrect) return false
        if (!KeyboardInputType.equalsValue(keyboardType, other.keyboardType)) return false
        if (!ImeActionType.equalsValue(imeAction, other.imeAction)) return false
        if (hintLocales != other.hintLocales) return false
        return true
    }

    /**
     * Folds the fields with the usual 31 multiplier. Int arithmetic wraps on overflow, so large
     * intermediate products are expected. It hashes hintLocales.localeList, while equals compares
     * hintLocales itself.
     */
    override fun hashCode(): Int {
        val head = (singleLine.hashCode() * 31 + capitalization) * 31
        // the extra factor of 31 stands for the platform options, which are always null
        val rest = (((autoCorrect.hashCode() + head) * 31 + keyboardType) * 31 + imeAction) * 961
        return hintLocales.localeList.hashCode() + rest
    }

    override fun toString(): String {
        return "ImeOptions(singleLine=" + singleLine +
            ", capitalization=" + CapitalizationMode.toStringValue(capitalization) +
            ", autoCorrect=" + autoCorrect +
            ", keyboardType=" + KeyboardInputType.toStringValue(keyboardType) +
            ", imeAction=" + ImeActionType.toStringValue(imeAction) +
            ", platformImeOptions=null, hintLocales=" + hintLocales + ")"
    }

    companion object {
        fun getDefault(): ImeOptions = DEFAULT

        @JvmField
        val DEFAULT: ImeOptions = ImeOptions(
            singleLine = false,
            0,
            autoCorrect = true,
            1,
            1,
            ReadOnlyLocaleList.Factory.empty()
        )
    }
}
