/*
 * IllegalStateException whose message is fixed to an unsupported or unknown mime type.
 */
package unnamed

class UnsupportedMimeTypeException : IllegalStateException() {
    override val message: String = "Not supported / unknown mime type"
}
