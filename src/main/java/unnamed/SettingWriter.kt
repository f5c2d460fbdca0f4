/*
 * When invoked, writes the held string into the sink under ColorSchemeKey.key.
 */
package unnamed

class SettingWriter(
    val value: String
) : (KeyValueSink) -> Unit {

    override fun invoke(sink: KeyValueSink) {
        val keyObj = ColorSchemeKey.key
        val valueStr = value
        sink.set(keyObj, valueStr)
    }
}
