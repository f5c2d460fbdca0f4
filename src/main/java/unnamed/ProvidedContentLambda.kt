package unnamed

class ProvidedContentLambda(
    @JvmField val colorValue: Long,
    @JvmField val themeState: jb4,
    @JvmField val content: Function2<X40, Int, Unit>,
    @JvmField val changedFlags: Int,
) : Function2<X40, Int, Unit> {
    /**
     * Sets the lowest bit of changedFlags before passing it through ah3.d.
     */
    override fun invoke(p1: X40, p2: Int) {
        O54.b(
            colorValue,
            themeState,
            content,
            p1,
            ah3.d(changedFlags or 1),
        )
    }
}
