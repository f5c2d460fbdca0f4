package unnamed

object ClassPresenceHolder {
    val isPresent = lazy(PresenceCheck)

    object PresenceCheck : () -> Boolean {
        override fun invoke(): Boolean {
            return try {
                // Touching the class fails if it is not available at runtime.
                HostActivity2::class.java
                true
            } catch (t: Throwable) {
                false
            }
        }
    }
}
