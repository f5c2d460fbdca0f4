/*
 * Encodes a C24RemoteMessage to a JSON string with JsonProvider.json() and the type's serializer.
 */
package unnamed

import unnamed.C24RemoteMessage as SerializablePayload

class SerializeToJsonFunction : Function1<SerializablePayload, String> {
    override fun invoke(it: SerializablePayload): String {
        return JsonProvider.json().encodeToString(SerializablePayload.serializer(), it)
    }
}
