package unnamed

internal object LongFieldConsumer : (Offset2) -> Unit {
    override fun invoke(offset2: Offset2) {
        offset2.value.toLong()
    }
}
