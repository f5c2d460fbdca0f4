package unnamed

/**
 * The base of the plugin databases that the DAOs hold (a Room database, see [Database2]), as a
 * class so that the Java DAOs can name it.
 */
abstract class RoomDatabaseBase : Database2(), DatabaseHandle
