package unnamed

import java.time.Instant

internal object InstantSerializers {
    val InstantType: SerializersModuleImpl = SerializerDefaults.serializerSaver(Instant::class)

    /**
     * Each codec is built on first access by its initializer and then reused.
     */
    val primary: JsonCodec by lazy(PrimaryCodecInitializer())

    val secondary: JsonCodec by lazy(SecondaryCodecInitializer())
}
