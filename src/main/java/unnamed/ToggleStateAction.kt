package unnamed

internal class ToggleStateAction(private val state: MutableValue<Boolean>, private val owner: ChangeTracker) :
    Function0<Unit> {
  override fun invoke() {
    // Flips the flag, then marks the owner as dirty.
    state.value = !(state.value)
    owner.dirty = true
  }
}
