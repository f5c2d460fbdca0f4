package unnamed

import java.lang.reflect.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/** The serializer of [type] in [module] (contextual and polymorphic types included), as the Retrofit converters look it up. */
fun lookupSerializer(module: SerializersModule, type: Type): KSerializer<Any> = module.serializer(type)
