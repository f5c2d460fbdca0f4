package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** kotlinx.serialization's list and map structure kinds under the names the JSON code compares with. */
@OptIn(ExperimentalSerializationApi::class)
object PrimitiveKinds {
    @JvmField
    val ListKind: SerialKind = StructureKind.LIST

    @JvmField
    val MapKind: SerialKind = StructureKind.MAP
}
