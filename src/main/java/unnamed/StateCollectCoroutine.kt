/*
 * Calls onStart after the first press. It then keeps awaiting main-pass events until the original
 * pointer is absent or released, and finally calls onStop.
 */
package unnamed

suspend fun PointerAwaitScope.stateCollectCoroutine(
  listener: ProgressListener
) {
  val down = awaitFirstPress()
  @Suppress("UNUSED_VARIABLE")
  val downPosition = down.position
  listener.onStart()
  var event = awaitEvent(PointerPass.Main)
  while (true) {
    val changes = event.changes
    var stillPressed = false
    for (i in 0 until changes.size) {
      val change = changes[i]
      if (PointerIds.areEqual(change.id, down.id) && change.pressed) {
        stillPressed = true
        break
      }
    }
    if (!stillPressed) {
      break
    }
    event = awaitEvent(PointerPass.Main)
  }
  listener.onStop()
}
