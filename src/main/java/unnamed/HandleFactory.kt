package unnamed

/** A handle made by a [HandleFactory] (ColorUtilsKt's checkHandle / createHandle); opaque to its users. */
interface Handle

/**
 * Makes a [Handle] from a list of arguments; [abort] undoes a creation that failed part way
 * (ColorUtilsKt's createHandle calls it before rethrowing).
 */
interface HandleFactory {
    fun create(arguments: List<*>): Handle

    fun abort()
}
