package unnamed

/**
 * A Dagger module of the plugin graph; it holds no state, its providers do the work.
 */
class DatabaseModule
