package unnamed

import kotlin.jvm.internal.Lambda

/**
 * An abstract adapter which holds [initializer] as field.
 */
abstract class LambdaHolder<T>(initializer: () -> T) {
    /**
     * Throws ClassCastException if initializer is not a Lambda instance.
     */
    val lambda: Lambda<*> = initializer as Lambda<*>
}
