/*
 * Starts a background startup task on its own single-thread dispatcher. It then builds, wires and
 * prepares every plugin listed in PluginRegistry and stores the successful ones in the plugin
 * state manager. Templates read from the app data service before preparation are handed to
 * updatePluginStates once the loop has stored the plugins. Preparation and the whole create() call
 * are timed separately, and the total is added to the shared start counter.
 */
package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer
import de.talrato.profis.partner.core.services.CoreServicesProvider
import de.talrato.profis.partner.pluginapi.C24Plugin
import java.util.concurrent.Executors
import kotlin.time.TimeSource
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.PartnerApplication
import unnamed.ApplicationHolder
import unnamed.ApplicationInitQueue
import unnamed.LogCategory
import unnamed.PluginFactory
import unnamed.PluginPrepareResult
import unnamed.PluginRegistry
import unnamed.PluginSlot
import unnamed.PluginState
import unnamed.PluginStateManager

/**
 * Prepares all configured plugins.
 */
public class PluginsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val monotonic = TimeSource.Monotonic
        val mark = monotonic.markNow()

        // The context must implement CoreServicesProvider, or this cast throws ClassCastException.
        val servicesProvider = context as CoreServicesProvider
        val backgroundStartupTask = servicesProvider.coreServices.backgroundStartupTask

        // Forces initialization of the startup queue before the application is read
        ApplicationInitQueue.initializers
        // Throws IllegalArgumentException if ApplicationHolder holds no application.
        val application = requireNotNull(ApplicationHolder.application)
        val applicationScope = (application as CoreServicesProvider).coreServices.applicationScope
        // The executor provides one fresh thread for the background task. invokeOnCompletion shuts
        // it down when the job finishes, fails or is cancelled, and create() goes on without
        // waiting for the job.
        val service = Executors.newSingleThreadExecutor()
        applicationScope.launch(service.asCoroutineDispatcher()) {
            backgroundStartupTask.run()
        }.invokeOnCompletion { service.shutdown() }

        val pluginStateManager = servicesProvider.coreServices.pluginManager
        // Read before the plugins are prepared and passed to updatePluginStates after the loop.
        val previousPluginItems = servicesProvider.coreServices.appDataService.templates

        // A registered core.web instance is taken as a sign of an earlier preparation. It only
        // causes a warning, and all plugins are prepared again.
        if (pluginStateManager.getPluginInstance("core.web") != null) {
            val tag = PluginStateManager::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
            val message =
                "[$tag][preparePlugins] plugins are already prepared! - executing preparing of plugin again..."
            if (LogCategory.isEnabled(LogCategory.CORE)) {
                AppLogger.warning(message)
            }
        }

        val prepareMark = monotonic.markNow()
        val prepareTag = PluginStateManager::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        if (LogCategory.isEnabled(LogCategory.CORE)) {
            AppLogger.info(prepareTag, "preparing all plugins")
        }
        // Ids for which PluginFactory returns null are skipped without any log entry.
        for (name in PluginRegistry.pluginIds) {
            val plugin = PluginFactory.create(name)
            val pair = if (plugin == null) {
                null
            } else {
                val createdMessage = "Plugin '$name' created."
                if (LogCategory.isEnabled(LogCategory.CORE)) {
                    AppLogger.debug(createdMessage)
                }
                val slot = PluginSlot(plugin)
                (plugin as C24Plugin).pluginServiceProvider = pluginStateManager.pluginServiceProvider
                // A slot not in UNLOADED state counts as a failed preparation, and prepare() is
                // not called.
                val result = if (slot.state == PluginState.UNLOADED) plugin.prepare() else PluginPrepareResult(success = false)
                // The slot is marked PREPARED even when preparation failed, but only successful
                // slots reach the map.
                slot.state = PluginState.PREPARED
                // The map key is the plugin's own pluginId(), not the registry name. If two
                // plugins report the same id, only the later one stays stored.
                if (result.success) plugin.pluginId() to slot else null
            }
            if (pair != null) {
                pluginStateManager.plugins[pair.first] = pair.second
            }
        }
        val completedTag = PluginStateManager::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        if (LogCategory.isEnabled(LogCategory.CORE)) {
            AppLogger.info(completedTag, "prepare all plugins - completed")
        }
        pluginStateManager.updatePluginStates(previousPluginItems)

        // Covers the plugin loop and updatePluginStates, but not the background launch.
        val prepareDuration = prepareMark.elapsedNow()
        val durationTag = PluginStateManager::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        val durationMessage = "[$durationTag][preparePlugins] execution duration: $prepareDuration"
        if (LogCategory.isEnabled(LogCategory.CORE)) {
            AppLogger.debug(durationMessage)
        }

        val duration = mark.elapsedNow()
        // Adds this initializer's time to the accumulated app start duration
        val totalMillis = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        val tag = PluginsInitializer::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        AppLogger.info(
            tag,
            "[Performance][AppStart][create] preparing plugins execution time: $duration dt=${totalMillis}ms"
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // androidx.startup completes both listed initializers before calling create().
        return listOf(DependencyInitializer::class.java, AppDataInitializer::class.java)
    }
}
