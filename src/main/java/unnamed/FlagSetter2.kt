package unnamed

import kotlinx.serialization.json.JsonBuilder

class FlagSetter2(
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(other: Any?) {
        // Kind 0 needs a Boolean and any other kind a JsonBuilder, else ClassCastException.
        when (kind) {
            0 -> {
                AnrWatchdog.throwOnAnr = other as Boolean
                val application = requireNotNull(ApplicationHolder2.application)
                (application as CoreServicesProvider).settings.debugMode.set(other)
            }

            else -> {
                other as JsonBuilder
                other.ignoreUnknownKeys = true
            }
        }
    }
}

/** The core settings, as the debug switch reaches them from the application. */
private val CoreServicesProvider.settings: CoreSharedPreferencesRepository get() = coreServices.sharedPreferencesRepository
