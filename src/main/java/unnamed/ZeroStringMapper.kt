package unnamed

class ZeroStringMapper : (Any?) -> Int {
    override
    /**
     * The input is ignored; every item maps to 0 (one content type for the whole row).
     */
    fun invoke(it: Any?): Int = 0
}
