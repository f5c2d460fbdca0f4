package unnamed

/**
 * The mover plugin's top bar configuration (ConfigScreen and its sections): the core's top navigation
 * configuration, whose current state the top navigation service holds (as the lessons plugin's top bar reads it).
 */
typealias MoverConfig = TopNavigationConfig
