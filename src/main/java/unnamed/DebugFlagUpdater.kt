/*
 * Writes the given boolean to the plugin profile's debug flag, and throws when no application is
 * held.
 */
package unnamed

class DebugFlagUpdater : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        val application = requireNotNull(ApplicationHolder.application)
        (application as CoreServicesProvider).pluginProfile.debugFlag.setFlag(enable)
    }
}
