/*
 * Back-press callback that, when logging is enabled, writes a debug line tagged with the handler's
 * class name, then answers with the fragment's active state.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment

class BackPressHandler2(
    private val fragment: C24ComposeDialogFragment
) : (BackHandler) -> Boolean {
    override fun invoke(h: BackHandler): Boolean {
        // Tags are cut to their first 23 characters, so a 30-character class name keeps only 23.
        val tag = h::class.java.simpleName.let {
            if (it.length > 23) it.substring(0, 23) else it
        }
        if (LogSwitch.isEnabled()) {
            Logger2.logDebugTagged(
                tag,
                "BackPress"
            )
        }
        return fragment.isActive()
    }
}
