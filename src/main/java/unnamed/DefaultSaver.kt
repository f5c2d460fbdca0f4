package unnamed

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** The serializers module of the default codec: no contextual or polymorphic registrations. */
fun defaultSaver(): SerializersModule = EmptySerializersModule()
