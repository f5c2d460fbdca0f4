package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Defaults describe loading: no screen data, a fresh renderer and Progress(0).
 */
data class EnquiryRequestDetailsState(
    val screenData: MutableValue<JsonObjectValue?> = mutableStateOf(value = null),
    val sharedSduiFactory: MutableValue<UiElementRenderer> = mutableStateOf(value = UiElementRenderer()),
    val screenState: MutableValue<ScreenState4> = mutableStateOf(value = ScreenState4.Progress(0f)),
) {
    /** [screenState] under the name EnquiryRequestDetailsFragment reads. */
    val status: MutableValue<ScreenState4> get() = screenState

    /** The loaded screen layout ([screenData]; null until loaded), as EnquiryRequestDetailsFragment reads it. */
    val layout: MutableValue<JsonObjectValue?> get() = screenData

    /** The renderer the layout is drawn with ([sharedSduiFactory]), EnquiryRequestDetailsFragment's screen data. */
    val data: MutableValue<UiElementRenderer> get() = sharedSduiFactory
}
