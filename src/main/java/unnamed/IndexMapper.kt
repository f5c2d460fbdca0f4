/*
 * Function object with two shared instances chosen by mode. Mode 0 turns a Number into an Int, and
 * any other mode reads a TextSnapshot and returns an OffsetPair.
 */
package unnamed

class IndexMapper private constructor(private val mode: Int) : Function1<Any?, Any> {

    companion object {
        @JvmField
        val identityMapper = IndexMapper(0)

        @JvmField
        val offsetMapper = IndexMapper(1)
    }

    override fun invoke(param: Any?): Any {
        return when (mode) {
            0 -> {
                val index = param as Number
                index.toInt()
            }
            else -> {
                val textLayout: Ew = param as TextSnapshot
                val cursor = textLayout.f
                // Keeps only the low 32 bits of f; for example, f = 0x0000000500000009 gives 9.
                val end = (cursor and 4294967295L).toInt()
                val diff = end - TextOffsets.adjustOffset(end, textLayout.g.text)
                OffsetPair(diff, 0)
            }
        }
    }
}
