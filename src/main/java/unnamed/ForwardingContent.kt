package unnamed

class ForwardingContent(
    @JvmField val config: androidx.compose.ui.d,
    @JvmField val options: ContentOptions,
    @JvmField val callback: ContentCallback,
    @JvmField val key: Int,
) : (X40, Int) -> Unit {
    override fun invoke(composer: X40, changed: Int) {
        // The incoming changed value is ignored. Only key with bit 0 set goes through ah3.d.
        val newChanged = ah3.d(key or 0x1)
        ContentSection.render(
            config,
            options,
            callback,
            composer,
            newChanged,
        )
    }
}
