package unnamed

/** The base of the constant UI configurations ([ThresholdConfig]); nothing reads a member of the base itself. */
abstract class BaseConfig
