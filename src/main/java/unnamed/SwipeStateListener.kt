/*
 * Runs a callback only when the offered state equals the current state, for StartToEnd or
 * EndToStart. It returns false for every input.
 */
package unnamed

import unnamed.SwipeAnchor as SwipeState

class SwipeStateListener(val state: MutableValue<SwipeState>, val onStartToEnd: () -> Unit, val onEndToStart: () -> Unit) : (SwipeState) -> Boolean {
   override fun invoke(swipeState: SwipeState): Boolean {
      if (state.value === SwipeState.StartToEnd && swipeState === SwipeState.StartToEnd) {
         onStartToEnd();
      } else if (state.value === SwipeState.EndToStart && swipeState === SwipeState.EndToStart) {
         onEndToStart();
      }

      return false
   }
}
