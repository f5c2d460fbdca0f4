package unnamed

/**
 * Class that update [TextEditBuffer].
 */
interface EditCommand {
    /**
     * The function that update [TextEditBuffer].
     *
     * @param buffer current editing buffer.
     */
    fun apply(buffer: TextEditBuffer)
}
