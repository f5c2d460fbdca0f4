package unnamed

import java.time.Instant
import kotlinx.serialization.modules.SerializersModule

internal object InstantSerializers {
    val InstantType: SerializersModule = SerializerDefaults.serializerSaver(Instant::class)

    /**
     * Each codec is built on first access by its initializer and then reused.
     */
    @JvmStatic
    val primary: JsonCodec by lazy(PrimaryCodecInitializer())

    val secondary: JsonCodec by lazy(SecondaryCodecInitializer())

    // The names the other callers read the module and the primary codec by.
    @get:JvmName("instantTypeModule")
    val instantType: SerializersModule get() = InstantType

    @JvmName("primaryCodec")
    fun getPrimary(): JsonCodec = primary

    fun json(): JsonCodec = primary

    fun jsonCodec(): JsonCodec = primary
}
