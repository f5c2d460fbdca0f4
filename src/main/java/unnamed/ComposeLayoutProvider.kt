package unnamed

interface ComposeLayoutProvider {

    class ComposeLayoutProviderHolder {
        companion object {
            val instance: LayoutProviderDefaults = LayoutProviderDefaults()
        }
    }

    /**
     * May return null when no layout result exists for the source.
     */
    fun create(source: LayoutSource): LayoutResult?
}
