/*
 * Static helpers that return shared map instances and assign dependencies into a PortalPlugin.
 * Each setter writes its argument into one property of the given plugin.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin
import java.util.concurrent.ConcurrentHashMap

object PortalPluginHelper {

    @JvmStatic
    fun getInstance() = PersistentHashMap.EMPTY
    @JvmStatic
    fun newConcurrentHashMap(cc: Int) = ConcurrentHashMap<Any, Any>(cc)
    @JvmStatic
    fun setPluginU(tt: PortalPlugin, origOut: LazyHolder2) {
        tt.navigationActionRepository = origOut
    }
    @JvmStatic
    fun setPluginS(tt: PortalPlugin, origOut: ChatRepository) {
        tt.chatsRepository = origOut
    }
    @JvmStatic
    fun setPluginR(tt: PortalPlugin, origOut: JobsRepository) {
        tt.jobsRepository = origOut

    }

    @JvmStatic
    fun setPluginD(tt: PortalPlugin, origOut: PluginSettings<Any>) {
        tt.dispatchingAndroidInjector = origOut
    }

    @JvmStatic
    fun setPluginT(tt: PortalPlugin, origOut: PartnerRepository) {
        tt.welcomeBannerRepository = origOut
    }

}
