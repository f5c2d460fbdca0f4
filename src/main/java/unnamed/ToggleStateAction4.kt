package unnamed

class ToggleStateAction4(val state: MutableState2<Boolean>, val host: Constraints) :
    () -> Unit {
    override operator fun invoke() {
        // Each call flips the flag and marks the host dirty together.
        state.value = !state.value
        host.isDirty = true
    }
}
