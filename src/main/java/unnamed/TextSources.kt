package unnamed

/** Builds the [UiText] a caller shows from a plain string. */
object TextSources {
    @JvmStatic
    fun of(text: String): UiText = UiText.fromString(text)
}
