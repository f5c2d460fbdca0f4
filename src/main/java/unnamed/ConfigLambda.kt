/*
 * Dispatches on kind: 0 opens the String p1 through the StringCallback p2, and any other kind
 * updates the toolbar config of the ScreenBuilder p1, ignoring p2.
 */
package unnamed

class ConfigLambda(private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val link = p1 as String
                val uriHandler = p2 as StringCallback
                uriHandler.open(link)
            }
            else -> {
                val configureScreen = p1 as ScreenBuilder
                configureScreen.updateToolbarConfig(BindingLambda(1))
            }
        }
    }
}
