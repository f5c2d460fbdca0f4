package unnamed

sealed class SerializationSupport {
    public class SerializationFormat(
        private val format: JsonCodec
    ) : SerializationSupport() {
        /**
         * Returns the stored JsonCodec, typed as ProfileMarker.
         */
        public fun format(): ProfileMarker = format
    }
}
