package unnamed

/** What PairMessageAction writes its joined text into. */
interface Scope {
    fun setValue(value: String)
}
