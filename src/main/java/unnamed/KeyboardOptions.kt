/*
 * Immutable keyboard settings with sentinel defaults. toImeOptions and resolvedImeAction turn
 * these into the concrete values the input layer receives. Equality covers all six fields.
 * hashCode mixes the same fields plus one fixed empty slot, and toString lists them. The private
 * helpers at the end build capitalization and IME action values from raw ints. The capitalization
 * helper picks the entry whose hashCode matches, and it throws if none matches.
 */
package unnamed

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization(-1),
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType(0),
    val imeAction: ImeAction = ImeAction(-1),
    val showKeyboardOnFocus: Boolean? = null,
    val hintLocales: ReadOnlyLocaleList? = null
) {
    companion object {
        /**
         * Shared instance holding every default. The companion copy reads its fields.
         */
        val Default = KeyboardOptions()

        /**
         * Does not copy an existing instance. It always builds from Default's capitalization,
         * takes the three given values, and sets showKeyboardOnFocus and hintLocales to null.
         */
        fun copy(
            autoCorrectEnabled: Boolean? = Default.autoCorrectEnabled,
            keyboardType: KeyboardType = Default.keyboardType,
            imeAction: ImeAction = Default.imeAction
        ): KeyboardOptions {
            return KeyboardOptions(
                capitalization = Default.capitalization,
                autoCorrectEnabled = autoCorrectEnabled,
                keyboardType = keyboardType,
                imeAction = imeAction,
                showKeyboardOnFocus = null,
                hintLocales = null
            )
        }
    }

    /**
     * Replaces each sentinel with a concrete value. Example: capitalization -1 becomes the value
     * matching 0, keyboardType 0 becomes 1, a null autoCorrectEnabled becomes true, and null
     * hintLocales becomes EMPTY. Capitalization and IME action are passed as their hashCode, and
     * keyboardType as its value.
     */
    fun toImeOptions(singleLine: Boolean): ImeOptions {
        return ImeOptions(
            singleLine = singleLine,
            capitalization = (if (this.capitalization == KeyboardCapitalization(-1)) {
                KeyboardCapitalization(0)
            } else {
                this.capitalization
            }).hashCode(),
            autoCorrect = this.autoCorrectEnabled ?: true,
            keyboardType = (if (this.keyboardType == KeyboardType(0)) {
                KeyboardType(1)
            } else {
                this.keyboardType
            }).value,
            imeAction = this.resolvedImeAction().hashCode(),
            hintLocales = this.hintLocales ?: ReadOnlyLocaleList.EMPTY
        )
    }

    /**
     * An imeAction of -1 is resolved to ImeAction(1). Any other action is returned as it is.
     */
    fun resolvedImeAction(): ImeAction {
        return if (imeAction == ImeAction(-1)) {
            ImeAction(1)
        } else {
            imeAction
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (showKeyboardOnFocus != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false
        return true
    }

    /**
     * Standard 31-multiplier mixing. For hintLocales it hashes the inner localeList rather than
     * the wrapper.
     */
    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + (autoCorrectEnabled?.hashCode() ?: 0)
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // Slot of the platform IME options, which are always null here.
        result = 31 * result
        result = 31 * result + (showKeyboardOnFocus?.hashCode() ?: 0)
        result = 31 * result + (hintLocales?.localeList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyboardOptions(capitalization=" + capitalization + ", autoCorrectEnabled=" + autoCorrectEnabled +
            ", keyboardType=" + keyboardType + ", imeAction=" + imeAction +
            ", platformImeOptions=nullshowKeyboardOnFocus=" + showKeyboardOnFocus + ", hintLocales=" + hintLocales +
            ")"
    }
}

// Compose keeps these value classes' Int constructors private; their hashCode is the packed value (as ImeActionType reads it).
private fun KeyboardCapitalization(value: Int): KeyboardCapitalization = listOf(
    KeyboardCapitalization.Unspecified, KeyboardCapitalization.None, KeyboardCapitalization.Characters,
    KeyboardCapitalization.Words, KeyboardCapitalization.Sentences,
).first { it.hashCode() == value }

/**
 * Delegates the int-to-action mapping to ImeActionType.fromValue.
 */
private fun ImeAction(value: Int): ImeAction = ImeActionType.fromValue(value)
