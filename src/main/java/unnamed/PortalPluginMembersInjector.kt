/*
 * Assigns already built values to five of the plugin's injected fields, one field per static
 * method; the methods keep no state, can run in any order, and overwrite any earlier value.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

/** Sets the portal plug-in's injected fields, as dagger's generated members injector does. */
object PortalPluginMembersInjector {
    /**
     * Java callers reach these methods as plain static calls, and passing null fails Kotlin's
     * non-null parameter check.
     */
    @JvmStatic
    fun injectDispatchingAndroidInjector(instance: PortalPlugin, value: AndroidInjectorDispatcher<Any>) {
        instance.dispatchingAndroidInjector = value
    }

    @JvmStatic
    fun injectJobsRepository(instance: PortalPlugin, value: JobsRepository) {
        instance.jobsRepository = value
    }

    @JvmStatic
    fun injectChatsRepository(instance: PortalPlugin, value: ChatsRepository) {
        instance.chatsRepository = value
    }

    @JvmStatic
    fun injectWelcomeBannerRepository(instance: PortalPlugin, value: WelcomeBannerRepository) {
        instance.welcomeBannerRepository = value
    }

    @JvmStatic
    fun injectNavigationActionRepository(instance: PortalPlugin, value: NavigationActionRepository) {
        instance.navigationActionRepository = value
    }
}
