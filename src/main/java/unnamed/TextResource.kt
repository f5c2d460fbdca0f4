package unnamed

/** A string resource's text, read from the application's resources. */
fun textResource(resId: Int): String = ApplicationHolder2.requireContext().getString(resId)

/** The same lookup as an object. */
object TextResource {
    @JvmStatic fun of(resId: Int): String = textResource(resId)
}

/** The same lookup under another name. */
fun textResourceOf(resId: Int): String = textResource(resId)
