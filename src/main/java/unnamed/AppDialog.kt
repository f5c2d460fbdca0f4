package unnamed

/** A dialog that an effect shows and a dismiss callback closes, telling its [listener]. */
interface AppDialog {
    val listener: Listener

    fun show()

    fun dismiss()

    fun interface Listener {
        fun onDismissed()
    }
}
