package unnamed

internal object LongFieldConsumer : (Offset2) -> Unit {
    override fun invoke(offset2: Offset2) {
        offset2.packedValue
    }

    /** This consumer, as the compiled callers read it. */
    val instance: LongFieldConsumer get() = this
}
