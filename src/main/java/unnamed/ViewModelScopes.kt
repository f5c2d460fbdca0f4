package unnamed

import io.sentry.x

object ViewModelScopes : Eg4 {

    val lock = SL2()

    override fun b(value: x) {
        // Nothing
    }

    override fun c(item: KS3) {
        // Nothing
    }

    override fun d(item: KS3) {
        // Nothing
    }

    override fun close() {
        // Nothing
    }

    /**
     * Always null; the other overrides do nothing.
     */
    override fun a(target: Rj1): List<*>? {
        return null
    }

    @JvmStatic
    fun dv4.viewModelScope(): UV {
        // The lock makes check-then-store atomic, so concurrent callers share one scope instead of
        // each creating one.
        synchronized(lock) {
            (f("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as UV?)?.let {
                return it
            }
            val newScope = VV.a()
            d("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", newScope)
            return newScope
        }
    }
}
