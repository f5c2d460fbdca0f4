/*
 * Contract for registering handlers that receive configuration-change events and Configuration
 * values.
 */
package unnamed

import android.content.res.Configuration

interface ConfigurationListener {
    fun handleEvent(listener: ConfigurationChangeListener)

    fun subscribeConfiguration(consumer: Consumer2<Configuration>)
}
