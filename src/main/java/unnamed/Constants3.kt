package unnamed

/** The settings' constants, under the name their parse messages give. */
typealias Constants3 = Constants
