/*
 * A sealed type whose only subclass exposes its JsonCodec as a ProfileMarker.
 */
package unnamed

internal sealed class SerializationSupport {
    public class SerializationFormat(
        val format: JsonCodec
    ) : SerializationSupport() {
        public fun format(): ProfileMarker = format
    }
}
