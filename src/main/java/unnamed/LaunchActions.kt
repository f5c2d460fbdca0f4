package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each launch runs its task on Dispatchers.IO and suspends the caller until that task finishes.
 * The task's result is discarded.
 */
class LaunchActions {

  /** Links of the messenger pushes received while a conversation is open (MessengerLoadCoroutine refreshes on each). */
  val pushUpdates = kotlinx.coroutines.flow.MutableSharedFlow<String>()

  /** [pushUpdates], as the open messenger collects them. */
  fun updates(): kotlinx.coroutines.flow.Flow<String> = pushUpdates

  /** Sends a reply to a conversation (the messenger repository's create call). */
  suspend fun createMessage(topic: String, message: String) {
    createMessageCoroutine(topic, message)
  }

  suspend fun launchPrimary(value: String) {
    withContext(
      Dispatchers.IO,
      PrimaryLaunchTask(this, value, null) as suspend CoroutineScope.() -> Any?
    )
  }

  suspend fun launchSecondary(value: String) {
    withContext(
      Dispatchers.IO,
      SecondaryLaunchTask(this, value, null) as suspend CoroutineScope.() -> Any?
    )
  }

  suspend fun launchTertiary(value: String) {
    withContext(
      Dispatchers.IO,
      TertiaryLaunchTask(this, value, null) as suspend CoroutineScope.() -> Any?
    )
  }

  suspend fun launchQuaternary(value: String) {
    withContext(
      Dispatchers.IO,
      QuaternaryLaunchTask(this, value, null) as suspend CoroutineScope.() -> Any?
    )
  }
}
