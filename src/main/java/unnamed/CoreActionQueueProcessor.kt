/*
 * Consumes the handler's action channel on a named thread and processes each DeepLinkAction in
 * turn. invoke names the current thread, logs the start when core logging is enabled, and collects
 * handler.actionChannel with an ActionCollector. Flow collection calls emit for one value at a
 * time, so each action finishes before the next begins. Each action first waits for a CREATED
 * lifecycle, then dispatches by type.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class CoreActionQueueProcessor(
    val handler: CoreActionHandler,
) {
    suspend operator fun invoke(scope: WorkScope) {
        val thread = Thread.currentThread()
        thread.name = "CoreActionHandlerProcessThread"
        val instance = CoreLoggingConfig.INSTANCE
        val message = Strings.format("[CoreActionHandler][launchCoreActionQueueProcess] Start processing thread: ", Thread.currentThread().name)
        if (CoreLoggingConfig.isCoreLoggingEnabled(instance)) {
            Log2.logInfo(
                message,
            )
        }
        val flow = handler.actionChannel
        val actionCollector = ActionCollector(handler)
        flow.collect(actionCollector)
    }

    class ActionCollector(
        val handler: CoreActionHandler,
    ) : ValueCollector<DeepLinkAction> {
        override suspend fun emit(value: DeepLinkAction) {
            handleAction(value)
        }

        suspend fun handleAction(action: DeepLinkAction) {
            // Every action waits on the handler for Lifecycle.State.CREATED, passing 100L, before
            // any logging or dispatch.
            handler.waitForLifecycleState(Lifecycle.State.CREATED, 100L)
            val context = CoreLoggingConfig.INSTANCE
            val message = "[CoreActionHandler] Start processing action: $action"
            if (CoreLoggingConfig.isCoreLoggingEnabled(context)) {
                Log2.logDebug(
                    message,
                )
            }
            val target = handler
            if (action is DeepLinkAction.InterpretLinkAction) {
                val message2 = Strings.format("[CoreActionHandler][handleInterpretLinkAction] Starting interpreting link action for url: ", action.url)
                if (CoreLoggingConfig.isCoreLoggingEnabled(context)) {
                    Log2.logInfo(message2)
                }
                // An interpreted link becomes a FireUrlAction handed back to handleActions; when
                // createAppLink returns null the action ends after logging, with nothing
                // dispatched.
                val link = AppLinkFactory.createAppLink(action.url, action.appLinkContext)
                val message3 = "[CoreActionHandler][handleInterpretLinkAction] Created AppLink: $link"
                if (CoreLoggingConfig.isCoreLoggingEnabled(context)) {
                    Log2.logDebug(
                        message3,
                    )
                }
                if (link != null) {
                    target.handleActions(DeepLinkAction.FireUrlAction(link))
                }
            } else if (action is DeepLinkAction.FireUrlAction) {
                target.handleFireUrlAction(action)
            } else if (action is DeepLinkAction.AuthenticationAction) {
                target.waitForAuthentication(action)
            } else {
                // Any other subtype throws here, which propagates out of collect and ends invoke.
                throw NoWhenBranchMatchedException()
            }
            val message4 = "[CoreActionHandler] End processing - completed action: $action"
            if (CoreLoggingConfig.isCoreLoggingEnabled(context)) {
                Log2.logDebug(
                    message4,
                )
            }
        }
    }
}
