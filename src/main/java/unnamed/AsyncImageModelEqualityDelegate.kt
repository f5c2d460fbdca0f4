/*
 * Supplies hashing and equality for image models. Default gives coil ImageRequest objects a
 * field-by-field rule and leaves every other value to its own hashCode and equals. hashOf and
 * areEqual only forward to b and a, so an implementation overrides just those two.
 */
package unnamed

import coil3.request.ImageRequest

/**
 * Compares and hashes image models.
 */
interface AsyncImageModelEqualityDelegate {

    fun b(model: Any?): Int

    fun a(model: Any?, other: Any?): Boolean

    fun hashOf(model: Any?): Int = b(model)

    fun areEqual(model: Any?, other: Any?): Boolean = a(model, other)

    companion object {
        @JvmField
        val Default: AsyncImageModelEqualityDelegate = object : AsyncImageModelEqualityDelegate {

            override fun b(model: Any?): Int {
                // A null model hashes to 0 through Kotlin's nullable hashCode.
                if (model !is ImageRequest) return model.hashCode()
                var result = model.context.hashCode() * 31
                result = HashCodes.combine((model.data.hashCode() + result) * 961, 961, model.e)
                result = (model.p.hashCode() + result) * 31
                result = (model.q.hashCode() + result) * 31
                return model.r.hashCode() + result
            }

            override fun a(model: Any?, other: Any?): Boolean {
                if (this === other) return true
                if (model is ImageRequest && other is ImageRequest) {
                    return model.context == other.context &&
                        model.data == other.data &&
                        model.e == other.e &&
                        model.p == other.p &&
                        model.q === other.q &&
                        model.r === other.r
                } else {
                    // Two null models are equal here, and a mixed pair falls to the model's own
                    // equals.
                    return model == other
                }
            }

            override fun toString() = "AsyncImageModelEqualityDelegate.Default"
        }
    }
}
