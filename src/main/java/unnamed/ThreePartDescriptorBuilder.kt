/*
 * Adds the elements first, second and third, in that order, each with its matching serializer's
 * descriptor.
 */
package unnamed

class ThreePartDescriptorBuilder(
    private val serializers: ThreePartSerializers
) : (hU) -> Unit {
    override fun invoke(builder: hU) {
        hU.a(builder, "first", serializers.first.descriptor)
        hU.a(builder, "second", serializers.second.descriptor)
        hU.a(builder, "third", serializers.third.descriptor)
    }
}
