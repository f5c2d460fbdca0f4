package unnamed

/**
 * Thrown when a load ends without a usable result. The second argument is the default mask of the
 * compiled call site (bit 1 set: no message).
 */
class MissingResultException(message: String?, defaults: Int) :
    Exception(if (defaults and 1 != 0) null else message)
