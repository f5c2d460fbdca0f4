package unnamed

/**
 * Sealed hierarchy serialized through MG1, which serializer() also returns: kotlinx-serialization's
 * JsonElement (the tree decoders JsonTreeListDecoder / JsonObjectDecoder hand out array items and
 * object values as JsonElement; the SDUI models keep their child elements as raw JSON). MG1 is the library's
 * JsonElement serializer, which JsonElement's own @Serializable already names.
 */
public typealias JsonElement = kotlinx.serialization.json.JsonElement
