package unnamed

import kotlinx.serialization.Serializable

/** An item of the JSON list JsonListCodec decodes; nothing in the tree reads a field of it. */
@Serializable
class JsonListItem
