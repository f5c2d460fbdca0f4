package unnamed

/**
 * Places every child in list order, all at offset (0, 0).
 */
class MeasuredChildrenPlacer(private val list: ArrayList<zC2>) :
    Function1<zC2.a, Unit> {
    override fun invoke(context: zC2.a) {
        (0..list.size-1).forEach {
            val currentIndex = list.get(it)
            zC2.a.h(context, currentIndex, 0, 0)
        }
    }

}
