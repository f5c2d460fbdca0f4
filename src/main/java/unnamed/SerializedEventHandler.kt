/*
 * Mode 0 parses a JSON string into EnvironmentSettingsResponse; any other mode logs a
 * TrackingEvent and returns Unit.
 */
package unnamed

import kotlinx.serialization.json.Json

internal class SerializedEventHandler(
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(data: Any?) = when (mode) {
        0 -> {
            data as String
            Json.decodeFromString(EnvironmentSettingsResponse.serializer(), data)
        }
        else -> {
            Logger2.logVerbose((data as TrackingEvent).toString())
            Unit
        }
    }
}
