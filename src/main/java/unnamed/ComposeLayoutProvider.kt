package unnamed

interface ComposeLayoutProvider {

    class ComposeLayoutProviderHolder {
        companion object {
            val instance: LayoutProviderDefaults = LayoutProviderDefaults()

            /** The one provider that leaves the text as it is ([instance]), under the name TextFieldState2 reads. */
            val none: LayoutProviderDefaults get() = instance
        }
    }

    /**
     * May return null when no layout result exists for the source.
     */
    fun create(source: LayoutSource): LayoutResult?
}
