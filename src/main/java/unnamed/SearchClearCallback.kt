package unnamed

class SearchClearCallback(val state: AddVideoState) : Function2<Boolean, InputEvent, Unit> {

    override fun invoke(enabled: Boolean, event: InputEvent) {
        // The error message is cleared only when enabled is true; the event is never read.
        if (enabled) {
            state.videoErrorMessage.value = ""
        }
    }
}
