/*
 * Returns plugin class names. Seven fixed names are always listed, and three more are added when
 * the demo flag is enabled.
 */
package unnamed

class PluginListProvider : () -> List<String> {

    override fun invoke(): List<String> {
        // A new mutable list is built on each call, so appending to it leaves earlier results
        // unchanged.
        val result = mutableListOf(
            "de.talrato.profis.partner.core.webview.plugin.WebViewPlugin",
            "de.talrato.profis.partner.plugin.portal.PortalPlugin",
            "de.talrato.profis.partner.plugin.mover.MoverPlugin",
            "de.talrato.profis.partner.plugin.flex.FlexPlugin",
            "de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin",
            "de.talrato.profis.partner.plugin.events.EventsPlugin",
            "de.talrato.profis.partner.plugin.lessons.LessonsPlugin"
        )

        val application = requireNotNull(ApplicationHolder.getApplication())
        // Fails with an exception if the application lacks these service interfaces.
        val provider = (application as CorePluginServicesProvider).getPluginServices() as CorePluginServices
        val demoFlag = provider.demoFlag

        // Demo names are appended after the fixed ones, which keep their order.
        if (demoFlag.isEnabled()) {
            result.add("de.talrato.profis.partner.core.demo.plugin.DemoPlugin")
            result.add("de.talrato.profis.partner.core.demo.plugin.FallbackDemoPlugin")
            result.add("de.talrato.profis.partner.plugin.skeleton.SkeletonPlugin")
        }

        return result
    }
}
