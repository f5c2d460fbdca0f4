@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "FunctionName")

package unnamed

/**
 * kotlinx.serialization's descriptor of an ArrayList whose elements [elementDescriptor] describes
 * (ArrayListClassDesc, under its lost name).
 */
internal fun Gn(elementDescriptor: vF3): vF3 = kotlinx.serialization.internal.ArrayListClassDesc(elementDescriptor)
