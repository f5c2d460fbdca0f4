package unnamed

class ZeroStringMapper : (String) -> Int {
    override
    /**
     * The input is ignored; every string, including an empty one, maps to 0.
     */
    fun invoke(it: String): Int = 0
}
