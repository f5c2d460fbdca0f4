/*
 * Writes the given flag to the debug flag provider reached through the application. The
 * application must be non-null, or requireNotNull throws, and it must be a CoreServicesProvider.
 */
package unnamed

import android.app.Application

class DebugFlagSetter : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        val application: Application = requireNotNull(AppContextHolder.application)
        (application as CoreServicesProvider).services().debugFlagProvider.setEnabled(newValue)
    }
}
