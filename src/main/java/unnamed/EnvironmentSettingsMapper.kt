/*
 * Turns a remote configuration response into a CoreConfiguration, but only when the response and
 * all six of its fields are present. In every other case it throws, so callers get either a
 * complete configuration or an exception and never a partly filled one.
 */
package unnamed

object EnvironmentSettingsMapper {

    fun toEnvironmentSettings(response: CoreConfigurationRemote?): CoreConfiguration {
        if (response != null) {
            val androidUnsupportedVersions = response.androidUnsupportedVersions
            val androidUnsupportedVersionsMover = response.androidUnsupportedVersionsMover
            val androidUnsupportedVersionsCraftsmen = response.androidUnsupportedVersionsCraftsmen
            val androidUnsupportedVersionsEvents = response.androidUnsupportedVersionsEvents
            val androidUnsupportedVersionsLessons = response.androidUnsupportedVersionsLessons
            val remoteConfigUpdateIntervalInMinutes = response.remoteConfigUpdateIntervalInMinutes

            // If any one field is null, for example only remoteConfigUpdateIntervalInMinutes,
            // control falls through to the throw below, even when the other five are set.
            if (androidUnsupportedVersions != null &&
                    androidUnsupportedVersionsMover != null &&
                    androidUnsupportedVersionsCraftsmen != null &&
                    androidUnsupportedVersionsEvents != null &&
                    androidUnsupportedVersionsLessons != null &&
                    remoteConfigUpdateIntervalInMinutes != null
            ) {
                // The interval is converted with toLong(), and the five unsupported-version values
                // are passed on as they are.
                return CoreConfiguration(
                    updateIntervalInMinutes = remoteConfigUpdateIntervalInMinutes.toLong(),
                    unsupportedVersions = androidUnsupportedVersions,
                    unsupportedVersionsMover = androidUnsupportedVersionsMover,
                    unsupportedVersionsCraftsmen = androidUnsupportedVersionsCraftsmen,
                    unsupportedVersionsEvents = androidUnsupportedVersionsEvents,
                    unsupportedVersionsLessons = androidUnsupportedVersionsLessons
                )
            }
        }
        // Reached both for a null response and for a response with any null field, and the message
        // does not say which field was missing.
        throw IllegalStateException("EnvironmentSettingsResponse has null values")
    }
}
