/*
 * When invoked on a Scope2, sets ColorSchemeKey.textKey to the stored text and floatKey to 0f.
 */
package unnamed

import unnamed.ColorSchemeKey
import unnamed.Scope2

class TextStyleReset(val text: String) : (Scope2) -> Unit {
    override fun invoke(scope: Scope2) {
        with(scope) {
            setValue(ColorSchemeKey.textKey, text)
            setValue(ColorSchemeKey.floatKey, 0f)
        }
    }
}
