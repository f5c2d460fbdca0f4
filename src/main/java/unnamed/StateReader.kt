package unnamed

/** Reads the value a holder currently keeps (FloatMathUtils reads the current ValueSource's value through it). */
interface StateReader {
    fun currentValue(): Any?
}
