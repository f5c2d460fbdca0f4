package unnamed

import kotlinx.serialization.internal.GeneratedSerializer

/** kotlinx.serialization's GeneratedSerializer (a plugin-generated class serializer) under its lost name. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
typealias S81<T> = GeneratedSerializer<T>
