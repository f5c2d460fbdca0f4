package unnamed

import kotlinx.serialization.KSerializer

object JsonEncoder {

    fun <T> serializeToWriter(
        json: JsonCodec,
        writer: PooledStringBuilder,
        serializer: KSerializer<T>,
        value: T
    ) {
        // The top-level value is always encoded starting in object mode.
        val mode = WriteMode.OBJ
        // One slot per WriteMode, so encoders for each mode can be reused within this call.
        val modeReuseCache = arrayOfNulls<OptInEncoder>(WriteMode.values().size)
        val jsonComposer = createJsonWriter(writer, json)
        EncoderImpl(jsonComposer, json, mode, modeReuseCache).encodeSerializableValue(serializer, value)
    }
}
