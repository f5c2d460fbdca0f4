/*
 * Replaces the shared configuration state with a copy of each incoming Configuration.
 */
package unnamed

import android.content.res.Configuration

class ConfigurationUpdater(private val configurationState: MutableValue<Configuration>) :
    Function1<Configuration, Unit> {
    override fun invoke(nextConfig: Configuration) {
        configurationState.value = Configuration(nextConfig)
    }
}
