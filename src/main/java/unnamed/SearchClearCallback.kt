package unnamed

// The focus-change callback's second argument: the text field's state (as FormErrorSetter receives it).
import unnamed.TextFieldState2 as InputEvent

class SearchClearCallback(val state: AddVideoState) : Function2<Boolean, InputEvent, Unit> {

    override fun invoke(enabled: Boolean, event: InputEvent) {
        // The error message is cleared only when enabled is true; the event is never read.
        if (enabled) {
            state.videoErrorMessage.value = ""
        }
    }
}
