/*
 * Zero-argument function whose shared INSTANCE always returns TextStyleUtils.DefaultFontFamily.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class EmptyProviderLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = TextStyleUtils.DefaultFontFamily

    companion object {
        @JvmField
        val INSTANCE: EmptyProviderLambda = EmptyProviderLambda(0)
    }
}
