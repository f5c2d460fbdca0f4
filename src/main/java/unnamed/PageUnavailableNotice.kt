/*
 * Waits through delay(500), then shows a fixed message text through CorePluginMessages.
 */
package unnamed

suspend fun PageUnavailableNotice() {
   delay(500)
   CorePluginMessages.showText(text = "Die Seite ist nicht verfügbar.")
}
