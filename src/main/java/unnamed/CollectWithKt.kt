package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * Registers [onBackPressed] on [dispatcher] as an enabled back callback bound to [owner] (the
 * dialogs' back handling); the handler's result is ignored.
 */
fun collectWith(dispatcher: CallbackDispatcher, owner: LifecycleOwner?, onBackPressed: (BackPressOwner) -> Any?) {
    dispatcher.addCallback(owner, ActionTrigger(onPress = { onBackPressed(it) }, backPress = true))
}

/** The receiver form of [collectWith] (AlertDialogFragment: the dialog's dispatcher, bound to the dialog); its JVM name kept apart from the plain form. */
@JvmName("collectWithReceiver")
fun CallbackDispatcher.collectWith(owner: LifecycleOwner?, onBackPressed: (BackPressOwner) -> Any?) =
    collectWith(this, owner, onBackPressed)
