/*
 * Holds one mutable, nullable VectorImage as a JVM static field, initially null.
 */
package unnamed

@JvmField
var defaultConfig: VectorImage? = null
