package unnamed

/**
 * The core environment the app runs its plugins in, as the core runtime service reports it
 * (DeviceEnvironment.coreEnvironment()); the mover plugin updates its statistics only in [Mover].
 */
enum class CoreEnvironment {
    Mover,
}
