/*
 * Resolves app links to registered plugins and, through its companion, enqueues an intent for a
 * job service class named by a string. resolve reads the link from the file store and looks up its
 * plugin id in the application's plugin manager.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import de.talrato.profis.partner.pluginapi.notification.fcm.C24FirebaseMessagingService

class WorkEnqueuer(
    val navigationService: FileStore,
) {
    /** Resolves app links to the plugins they belong to (this enqueuer, through [resolve]). */
    val pluginResolver: WorkEnqueuer get() = this

    /** The plugin that [appLink]'s link description names, or null for no link or an unknown plugin. */
    fun resolve(appLink: String?): Plugin? {
        // A missing link description or plugin id, an application that is not a
        // CoreServicesProvider, or an unknown id each give null.
        val pluginId = navigationService.read(appLink)?.pluginId ?: return null
        val application = ApplicationHolder.current() as? CoreServicesProvider ?: return null
        return application.coreServices.pluginManager.plugins[pluginId]?.plugin
    }

    companion object {
        fun enqueueService(
            service: C24FirebaseMessagingService,
            intent: Intent,
            classToInvoke: String,
            jobId: Int
        ) {
            try {
                val className = Class.forName(classToInvoke)
                val jobService = ComponentName(service, className)
                // Fetching the enqueuer and setting its job id both run under one shared lock.
                synchronized(JobIntentDispatcher.lock) {
                    val work = JobIntentDispatcher.getEnqueuer(
                        service,
                        jobService,
                        true,
                        jobId
                    )
                    work.ensureJobId(jobId)
                    work.enqueue(intent)
                }
            } catch (e: Exception) {
                // Any failure, such as an unknown class name, is swallowed and logged only when
                // debug flags are on.
                val message = "$classToInvoke not available"
                if (DebugFlags.isEnabled()) logInfo(message)
            }
        }
    }
}
