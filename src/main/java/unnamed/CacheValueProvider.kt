/*
 * Returns the result of calling create() on the owner's lazyValue, which initializes that lazy on
 * the first call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class CacheValueProvider<T>(private val owner: DataStore<T>) : Lambda<Cached<T>>(0), () -> Cached<T> {

    override fun invoke(): Cached<T> = owner.lazyValue.value.create()
}
