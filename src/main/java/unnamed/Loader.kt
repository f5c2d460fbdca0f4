/*
 * Suspends to produce a `Size3`. The shared holder always resolves to `Size3.square`.
 */
package unnamed

import kotlin.jvm.JvmField

public interface Loader {
    public suspend fun load(): Size3

    public companion object {
        @JvmField
        val holder: ConstantSizeResolver = ConstantSizeResolver(Size3.square)
    }
}
