package unnamed

object DefaultsHolder {
    @JvmField val ZERO: Int = 0

    init {
        // Built only for the side effects of its construction
        ControlBytesHashMap<Any>(0)
    }
}
