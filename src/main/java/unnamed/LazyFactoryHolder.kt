package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

object LazyFactoryHolder {
    val lazyFactory = staticCompositionLocalOf(DefaultFactory)

    /**
     * Each invoke builds a new jv2; this object keeps no instance.
     */
    private object DefaultFactory : () -> jv2 {
        override fun invoke(): jv2 {
            return jv2()
        }
    }
}
