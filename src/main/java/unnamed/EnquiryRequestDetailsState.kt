package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Defaults describe loading: no screen data, a fresh renderer and Progress(0).
 */
data class EnquiryRequestDetailsState(
    val screenData: MutableValue<JsonObjectValue?> = mutableStateOf(value = null),
    val sharedSduiFactory: MutableValue<UiElementRenderer> = mutableStateOf(value = UiElementRenderer()),
    val screenState: MutableValue<ScreenState4> = mutableStateOf(value = ScreenState4.Progress(0)),
)
