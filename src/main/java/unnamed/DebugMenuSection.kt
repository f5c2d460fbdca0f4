package unnamed

data class DebugMenuSection(val title: String) : RandomIdBase() {
    /**
     * The label always mirrors the title.
     */
    override val label: String get() = title
}
