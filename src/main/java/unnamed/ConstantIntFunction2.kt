/*
 * A one-argument function that ignores its Int index and always returns obj.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ConstantIntFunction2(val obj: Any?) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return obj
    }
}
