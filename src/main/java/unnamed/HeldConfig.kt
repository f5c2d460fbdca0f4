package unnamed

/** The config a [ConfigHolder2] holds; its users read no member of it. */
class HeldConfig
