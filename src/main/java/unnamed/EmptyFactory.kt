package unnamed

/**
 * Each call builds a new Pool, so callers never share an instance.
 */
fun createEmpty(): Pool {
    return Pool(1, true)
}
