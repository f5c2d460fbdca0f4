package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * The pair insights screen's state (PairingViewModel, PairInsightsFragment): the loaded
 * server-driven screen, its renderer and content factory, and whether it is loading, shown or failed.
 * It starts loading, with no screen.
 */
class PairingUiState(i: Int) {
    /** The loaded insights screen; null until one loaded. */
    val payloadState: MutableValue<JsonObjectValue?> = mutableStateOf(null)

    /** [payloadState] under the name the fragment renders the screen by. */
    val screenDefinition: MutableValue<JsonObjectValue?>
        get() = payloadState

    val screenConfig: MutableValue<UiElementRenderer> = mutableStateOf(UiElementRenderer())

    /** The factory of the pair's own screen elements (the pair progress). */
    val screenContent: MutableValue<ContentFactory> = mutableStateOf(PolymorphicContentFactory())

    val screenState: MutableValue<ScreenState4> = mutableStateOf(ScreenState4.Progress())
}
