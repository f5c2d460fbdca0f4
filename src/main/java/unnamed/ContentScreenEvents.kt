package unnamed

import androidx.compose.runtime.Composable

/**
 * The appointment cancel sheet's form of [ContentScreen.Content]: its view state's input screen
 * ([EventsViewState.input]). Kept beside ContentScreen so that file does not depend on the events
 * view state.
 */
@Composable
internal fun ContentScreen.Content(state: EventsViewState) = Content(state.input)
