package unnamed

/**
 * Declares no members of its own; subclasses get everything from M51.
 */
abstract class AbstractBaseModel : M51()
