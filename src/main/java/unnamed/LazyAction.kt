/*
 * Parameterless function object that, depending on index, either builds partner choices or clears
 * a text field held in target.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import unnamed.Environment4 as Partner
import unnamed.TextFieldState2 as TextFieldInputState

class LazyAction(val target: Any?, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val partners = target as ArrayList<Partner>
                // Each partner becomes a Choice that uses its name twice and is marked when that
                // name equals the name of the current mover plugin's selected item.
                partners.map { partner ->
                    Choice(
                        partner.name,
                        partner.name == MoverPlugin.current().selectedItem().name,
                        partner.name
                    )
                }
            }
            else -> {
                // Clears the stored text, reports the empty string to both callbacks and hides any
                // error, in that order.
                val textFieldState = target as TextFieldInputState
                textFieldState.text.value = ""
                textFieldState.onUpdateText.invoke("")
                textFieldState.hideError()
                textFieldState.onValueChangeInterceptor.invoke(TextFieldValue(""))
                Unit
            }
        }
    }
}
