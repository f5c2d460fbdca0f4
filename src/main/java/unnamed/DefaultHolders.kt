/*
 * Holds shared default instances, created together when the object is first accessed.
 */
package unnamed

object DefaultHolders {
    val defaultHolder = DrawRecordingFactory(GenericShapeProvider())
    val defaultProvider = DefaultValueProvider()
}
