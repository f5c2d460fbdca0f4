package unnamed

/**
 * Host contract: accept composable content, expose enabled and expanded flags, and close.
 */
interface ContentHost2 {
    fun setContent(content: (ComposerHandle, Int) -> Unit)

    val isEnabled: Boolean

    fun close()

    val isExpanded: Boolean
}
