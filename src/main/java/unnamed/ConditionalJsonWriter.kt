/*
 * Writes strings through the base writer's quoting when quoteStrings is true, and as raw text
 * otherwise.
 */
package unnamed

class ConditionalJsonWriter(
    writer: PooledStringBuilder,
    private val quoteStrings: Boolean
) : JsonWriterBase(writer) {

    override fun writeString(value: String) {
        if (quoteStrings) {
            super.writeString(value)
        } else {
            writeRaw(value)
        }
    }
}
