package unnamed

/**
 * Sealed hierarchy serialized through MG1, which serializer() also returns: kotlinx-serialization's
 * JsonElement under its lost name (the tree decoders JsonTreeListDecoder / JsonObjectDecoder hand out array items and
 * object values as DG1; the SDUI models keep their child elements as raw JSON). MG1 is the library's
 * JsonElement serializer, which JsonElement's own @Serializable already names.
 */
public typealias DG1 = kotlinx.serialization.json.JsonElement
