/*
 * Declares how callers look up settings by key: whether one is enabled, its value, the defaults,
 * and two settings flows.
 */
package unnamed

import unnamed.Plugin as Setting

interface ConfigSource {

    fun isEnabled(key: String): Boolean

    fun getSetting(key: String): Setting?

    fun getDefaultSettings(): Setting?

    fun getStateFlow(): SettingsFlow?

    fun getUpdatesFlow(): SettingsFlow?
}
