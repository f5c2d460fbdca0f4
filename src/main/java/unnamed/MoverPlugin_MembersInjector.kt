/*
 * Each method assigns one dependency to the matching property of a MoverPlugin that already
 * exists. The methods share no state, do not depend on one another and can run in any order. A
 * property stays as it was until its method is called, and calling a method again replaces the
 * earlier value.
 */
@file:Suppress("ClassName")

package unnamed

import dagger.android.DispatchingAndroidInjector
import de.talrato.profis.partner.plugin.mover.MoverPlugin

/** Sets the mover plug-in's @Inject fields, as dagger's generated members injector does. */
object MoverPlugin_MembersInjector {
    @JvmStatic
    fun injectDispatchAndroidInjector(instance: MoverPlugin, value: DispatchingAndroidInjector<Any>) {
        // The value is stored as given, with no check or copy here.
        instance.dispatchInjector = value
    }

    @JvmStatic
    fun injectInboxRepository(instance: MoverPlugin, value: MoverPluginInboxRepository) {
        instance.inboxRepository = value
    }

    @JvmStatic
    fun injectSettingsStore(instance: MoverPlugin, value: MessengerSettingsRepository) {
        instance.settingsStore = value
    }

    @JvmStatic
    fun injectNetworkMonitor(instance: MoverPlugin, value: NetworkMonitor) {
        instance.networkMonitor = value
    }

    @JvmStatic
    fun injectWorkManager(instance: MoverPlugin, value: WorkScheduler) {
        instance.workManager = value
    }

    @JvmStatic
    fun injectInternalServiceProvider(instance: MoverPlugin, value: MoverPluginInternalServiceProvider) {
        instance.internalServiceProvider = value
    }

    @JvmStatic
    fun injectStatisticsRepository(instance: MoverPlugin, value: MoverPluginStatisticsRepository) {
        instance.statisticsRepository = value
    }
}
