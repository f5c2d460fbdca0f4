/*
 * Holds the current TopNavigationConfig in mutable state, starting from a default config; state
 * exposes it and setTarget replaces it.
 */
package unnamed

class ConfigStateHolder : CommandProvider {
    val configState = createMutableState(TopNavigationConfig())

    override val state
        get() = configState

    override fun setTarget(config: TopNavigationConfig) {
        configState.value = config
    }
}
