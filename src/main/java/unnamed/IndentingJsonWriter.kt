/*
 * JSON writer that starts values on new lines, indented by one configured indent string per
 * nesting level.
 */
package unnamed

internal class IndentingJsonWriter(

    writer: PooledStringBuilder,
    private val json: JsonCodec
) : JsonWriterBase(
    writer
) {
    private var indentLevel = 0

    override fun beginObject() {
        needsComma = true
        indentLevel++
    }

    override fun newline() {
        needsComma = false
        writeRaw("\n")
        repeat(indentLevel) {
            writeRaw(json.config.indent)
        }
    }

    /**
     * Skips the newline once right after beginObject; otherwise it breaks the line and indents by
     * the current level.
     */
    override fun beforeValue() {
        if (needsComma) {
            needsComma = false
        } else {
            newline()
        }
    }

    override fun writeSpace() {
        writeChar(' ')
    }

    override fun endObject() {
        indentLevel--
    }
}
