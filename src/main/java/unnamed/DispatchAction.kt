/*
 * Runs one of two actions chosen by kind: 0 flips a boolean state and returns Unit; any other
 * value returns the fragment's viewModelFactory.
 */
package unnamed

import androidx.compose.runtime.MutableState
import de.talrato.profis.partner.plugin.lessons.features.profile.settings.ProfileSettingsFragment

private class DispatchAction(private val target: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as MutableState<Boolean>).apply { value = !value }
                Unit
            }

            else -> (target as ProfileSettingsFragment).viewModelFactory
        }
    }
}
