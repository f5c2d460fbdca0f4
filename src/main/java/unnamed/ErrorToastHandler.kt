/*
 * Error callback that ignores both call and error and shows one fixed German retry message.
 */
package unnamed

import okhttp3.Call

internal class ErrorToastHandler : Function2<Call?, Throwable, Unit> {
    override fun invoke(call: Call?, error: Throwable) {
        showText("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.")
    }
}
