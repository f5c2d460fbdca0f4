/*
 * Hands one value to one of three targets, chosen by the integer type: 0 sets the inbox
 * enforcement state on a debug menu, 1 sets quote template text, and any other value submits a
 * map.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.QuoteTemplateEditFragment

class ActionCallback(private val target: Any, private val type: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each branch casts both the target and the value, so a mismatched pair throws
        // ClassCastException.
        when (type) {
            0 -> {
                val state = value as EnforcementState
                (target as MoverDebugMenu).settings.navActionInboxEnforced = state
            }
            1 -> {
                val text = value as String
                (target as QuoteTemplateEditFragment).getViewModel().inputs.templateText.value = text
            }
            else -> {
                (target as ParameterSink).submit(value as HashMap<*, *>)
            }
        }
    }
}
