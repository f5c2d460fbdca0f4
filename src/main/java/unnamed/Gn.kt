@file:Suppress("FunctionName")

package unnamed

/**
 * kotlinx.serialization's descriptor of an ArrayList whose elements [elementDescriptor] describes
 * (ArrayListClassDesc under its lost name), built through the library's public
 * listSerialDescriptor, which returns that same descriptor.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
internal fun Gn(elementDescriptor: vF3): vF3 = kotlinx.serialization.descriptors.listSerialDescriptor(elementDescriptor)
