package unnamed

/**
 * The theme that ThemeProvider hands out and RenderItemsLambda passes on to its renderer; nothing reads a member
 * of it. [create] builds a new one on every call.
 */
class ThemeFactory {
    companion object {
        @JvmStatic
        fun create(): ThemeFactory = ThemeFactory()
    }
}
