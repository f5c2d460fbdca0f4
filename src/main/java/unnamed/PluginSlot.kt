/*
 * Pairs a plugin config with mutable state, starting UNLOADED and enabled.
 */
package unnamed

class PluginSlot (val plugin: PluginConfig) {
    var state: PluginState = PluginState.UNLOADED
    var enabled: Boolean = true
}
