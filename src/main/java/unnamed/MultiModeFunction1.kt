package unnamed

import kotlinx.serialization.json.Json

// Several small lambdas share this class; mode picks the body that runs.
class MultiModeFunction1(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Modes 0 and 1 only type-check the argument and return Unit. Any other mode parses the
        // string as JSON.
        return when (mode) {
            0 -> {
                value as String
                Unit
            }
            1 -> {
                value as RemoteControllerHolder
                Unit
            }
            else -> Json.decodeFromString(EnvironmentSettingsResponse.serializer(), value as String)
        }
    }
}
