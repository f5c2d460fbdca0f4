package unnamed

/** The JSON object serializer ([JsonObjectSerializer], for kotlinx's JsonObject = [JsonObjectValue]) as JsonElementSerializer names it. */
internal typealias JsonObjectValueSerializer = JsonObjectSerializer
