package unnamed

/** The short logger form (`L.i(message)`, BitmapLoader): info level through [Log2]. */
object L {
    @JvmStatic
    fun i(message: String) = Log2.logInfo(message)
}
