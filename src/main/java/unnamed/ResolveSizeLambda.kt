package unnamed

/** Lambda object for resolving the current size. */
class ResolveSizeLambda(private val owner: SelectionState) : () -> Size {
    // Falls back to the packed (NaN, NaN) value, i.e. an unspecified size.
    override fun invoke(): Size = owner.contentSize.value ?: Size(0x7FC000007FC00000L)
}
