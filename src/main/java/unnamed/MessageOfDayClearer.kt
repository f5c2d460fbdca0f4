/*
 * Debug menu action: removes each shared-preference entry whose key starts with MOD_, then shows a
 * notice.
 */
package unnamed

internal class MessageOfDayClearer(private val owner: DebugMenu) : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        val settings = DebugMenu.settings()
        val messageKeys = settings
            .sharedPreferences?.all?.keys?.toList()
        // With no preferences nothing is removed, yet the notice below still shows.
        if (messageKeys != null) {
            settings
                .sharedPreferences?.edit()?.let { editor ->
                    messageKeys.forEach {
                        if (it.startsWith("MOD_")) {
                            editor.remove(it)
                        }
                    }
                    // commit writes synchronously.
                    editor.commit()
                }
        }

        CorePluginMessages.showNotice("Message of day has been cleared")
    }
}
