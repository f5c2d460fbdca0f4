package unnamed

class UnitResultHandler : Function1<TextLayoutInfo, Unit> {
    // The result is intentionally ignored.
    override fun invoke(layoutInfo: TextLayoutInfo) {}
}
