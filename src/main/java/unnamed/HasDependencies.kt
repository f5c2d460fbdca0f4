package unnamed

/**
 * Hands out the dependencies [T] of a plugin; RequestRunner reads the mover plugin's
 * (`HasDependencies<MoverPluginDependencies>().dependencies`).
 */
class HasDependencies<T>(val dependencies: T)

/**
 * The dependencies of type [T], where T is an object declaration (as MoverPluginDependencies) whose
 * single instance holds them.
 */
inline fun <reified T : Any> HasDependencies(): HasDependencies<T> =
    HasDependencies(T::class.java.cast(T::class.java.getField("INSTANCE").get(null)))
