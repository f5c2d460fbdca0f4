package unnamed

/**
 * block is a suspend lambda that runs with R21<T> as its receiver.
 */
class SuspendProducerFlow<T>(private val block: suspend R21<T>.() -> Unit) :
    h0<T>()
