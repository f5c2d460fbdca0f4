package unnamed

/** Told that its value changed (DelegatingTask calls it when reset on dispose). */
fun interface ValueChangedCallback {
    fun notifyChanged()
}
