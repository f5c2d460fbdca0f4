package androidx.compose.ui.layout

/** The app's lost name for the functions of LayoutId.kt. */
object a {
    /** layoutId of a measurable. */
    @JvmStatic
    fun a(measurable: Measurable): Any? = measurable.layoutId
}
