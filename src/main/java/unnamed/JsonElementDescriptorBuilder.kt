/*
 * Fills a kotlinx.serialization class descriptor with five named JSON element variants, each
 * described through a DeferredDescriptor over its own supplier.
 */
package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Kind 0 adds the JSON element variants to a descriptor; any other kind ignores its argument. */
class JsonElementDescriptorBuilder(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 throws ClassCastException unless given a ClassSerialDescriptorBuilder.
                val builder = obj as ClassSerialDescriptorBuilder
                // Call order sets element indexes, JsonPrimitive 0 through JsonArray 4.
                builder.element("JsonPrimitive", DeferredDescriptor(SwitchingSupplier(0)))
                builder.element("JsonNull", DeferredDescriptor(NullSupplier(0)))
                builder.element("JsonLiteral", DeferredDescriptor(LiteralSupplier()))
                builder.element("JsonObject", DeferredDescriptor(ObjectSupplier(0)))
                builder.element("JsonArray", DeferredDescriptor(SelectorLambda2(0)))
            }
            else -> obj as EventPayload
        }
    }
}
