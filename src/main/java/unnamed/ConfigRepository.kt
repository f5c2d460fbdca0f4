package unnamed

/** The lessons example's configuration repository (ServiceModule builds it with no arguments; nothing reads it yet). */
class ConfigRepository
