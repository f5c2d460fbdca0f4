/*
 * Gives kotlinx serialization's composite decoder and encoder local type names.
 */
package unnamed

typealias CompositeDecoder = kotlinx.serialization.encoding.CompositeDecoder

typealias CompositeEncoder = kotlinx.serialization.encoding.CompositeEncoder
