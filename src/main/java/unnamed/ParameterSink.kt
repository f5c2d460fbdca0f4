package unnamed

/**
 * Takes a map of parameters handed on by a callback (ActionCallback's third kind).
 */
interface ParameterSink {
    fun submit(parameters: HashMap<*, *>)
}
