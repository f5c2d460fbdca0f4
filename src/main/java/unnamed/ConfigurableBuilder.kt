package unnamed

/**
 * Base class for objects which can build a configuration block.
 */
internal abstract class ConfigurableBuilder(
    internal val configBlock: ConfigScope.() -> Unit
)
