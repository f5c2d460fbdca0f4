package unnamed

/** Receives an enabled flag (SetEnabledLambda sets it). */
fun interface EnabledStateReceiver {
    fun setEnabled(enabled: Boolean)
}
