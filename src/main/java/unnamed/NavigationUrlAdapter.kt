/*
 * Turns a clicked URL into a UrlClickEvent and passes it to the handler.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeEvent

class NavigationUrlAdapter(val handler: NativeMessageConsumer) : (String) -> Unit {
    override fun invoke(url: String) {
        handler.invoke(NativeEvent.UrlClickEvent(url))
    }
}
