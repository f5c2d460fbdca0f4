/*
 * Dispatches a call by arity. With 0, the DebugMenu receiver saves a random image. With 1, the
 * argument, cast to String, goes to the bottom sheet's controller (skipped if null), and then
 * onStart runs. Other arities return the receiver itself.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.QuoteTemplateExampleBottomSheet

internal class ForwardingFunction(
    private val receiver: Any,
    private val arity: Int
) : Function1<Any?, Any> {

    override fun invoke(p0: Any?): Any {
        return when (arity) {
            0 -> {
                (receiver as DebugMenu).saveRandomImage(DebugMenuButton.CropImageToFile())
                Unit
            }
            1 -> {
                val sheet = receiver as QuoteTemplateExampleBottomSheet
                sheet.controller?.invoke(p0 as String)
                sheet.onStart()
                Unit
            }
            else -> receiver
        }
    }
}
