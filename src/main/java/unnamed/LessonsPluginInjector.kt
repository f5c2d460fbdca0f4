/*
 * Static setters, one for each injected field of LessonsPlugin, each assigning the given value to
 * that field of the instance. No setter depends on another, and @JvmStatic lets Java callers
 * invoke them on the class.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

/** Sets the lessons plug-in's @Inject fields, as dagger's generated members injector does. */
object LessonsPluginInjector {
    @JvmStatic
    fun injectDispatchingAndroidInjector(instance: LessonsPlugin, value: DispatchingInjector<Any>) {
        instance.dispatchingAndroidInjector = value
    }

    @JvmStatic
    fun injectLessonsInternalServices(instance: LessonsPlugin, value: InternalPluginServices) {
        instance.lessonsInternalServices = value
    }

    @JvmStatic
    fun injectRouter(instance: LessonsPlugin, value: PluginRouter) {
        instance.router = value
    }

    @JvmStatic
    fun injectDebugMenuProviderWrapper(instance: LessonsPlugin, value: DebugMenuProviderWrapper) {
        instance.debugMenuProviderWrapper = value
    }
}
