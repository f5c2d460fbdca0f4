package unnamed

/**
 * The native_messenger_configuration row MessengerConfigurationDao_Impl reads and writes: the entity
 * MessengerDatabase_Impl validates that table against (ConfigurationLocal, the same ten columns).
 */
typealias MessengerConfigurationEntity = ConfigurationLocal
