/*
 * Loads four snapshot values into the animator's state targets, then suspends while it animates.
 */
package unnamed

suspend fun progressStateCoroutine(
    state: StateAnimator,
    snapshot: A21
) {

    state.defaultValue = snapshot.a
    state.pressedValue = snapshot.b
    // Hovered takes field d and focused takes field c.
    state.hoveredValue = snapshot.d
    state.focusedValue = snapshot.c

    state.animateToTarget()

}
