package unnamed

/**
 * Exposes the top navigation config as observable state and accepts a new target.
 */
interface CommandProvider {
    val state: MutableState<TopNavigationConfig>
    fun setTarget(config: TopNavigationConfig)

    /** [setTarget] under the name the main activity calls it. */
    fun update(config: TopNavigationConfig) = setTarget(config)
}
