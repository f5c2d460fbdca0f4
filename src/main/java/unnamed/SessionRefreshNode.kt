/*
 * Pointer input node that reports Interactions to an InteractionSource. On the main pass, an event
 * type matching 4 launches loadSession and one matching 5 launches finishSession. pendingSession
 * holds at most one open Interaction. Finishing sends a DelegatingHolder around it to
 * notifyManager. Detach, suspend, remeasure and y1 all cancel instead, passing the wrapper to
 * canHandle. Both paths clear the field.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class SessionRefreshNode :
  Modifier.Node(),
  PointerInputModifierNode {
  lateinit var sessionStore: InteractionSource
  var pendingSession: Interaction? = null

  override fun onPointerEvent(
    pointerEvent: PointerEvent,
    pass: PointerEventPass,
    bounds: Long,
  ) {
    if (pass != PointerEventPass.Main) return

    val type = pointerEvent.type
    when {
      EventType.matches(type, 4) ->
        t1().launch { loadSession() }

      EventType.matches(type, 5) ->
        t1().launch { finishSession() }
    }
  }

  override fun suspend() {
    onDetach()
  }

  private suspend fun loadSession() {
    // A second start before a finish is ignored, so the first Interaction stays pending.
    if (pendingSession == null) {
      val now = Interaction()
      sessionStore.notifyManager(now)
      pendingSession = now
    }
  }

  private suspend fun finishSession() {
    pendingSession?.let {
      sessionStore.notifyManager(DelegatingHolder(it))
      pendingSession = null
    }
  }

  fun cancelPendingSession() {
    pendingSession?.let {
      sessionStore.canHandle(DelegatingHolder(it))
      pendingSession = null
    }
  }

  override fun onDetach() {
    cancelPendingSession()
  }

  override fun onRelease() {}

  override fun y1() {
    cancelPendingSession()
  }

  override fun onRemeasured() {
    onDetach()
  }

  override fun bindViewPager(): Boolean = false
}
