package unnamed

import androidx.compose.animation.core.MutableTransitionState

/**
 * All fields are observable state; the flags default to false and the entries list starts empty.
 */
class SettingsState(val hasMultipleProfiles: MutableState2<Boolean> = StateFactory.mutableStateOf<Boolean>(false)) {
  val settingEntries: MutableState2<List<MenuItem2>> = StateFactory.mutableStateOf(emptyList<MenuItem2>())
  
  val isLoading: MutableState2<Boolean> = StateFactory.mutableStateOf<Boolean>(false)

  /** The settings page's enter animation (starts hidden). */
  var animation: MutableTransitionState<Boolean> = MutableTransitionState(false)
    private set

  /** The settings page's form (TimeRangeViewModel): the loading flag's start value and the enter animation given. */
  constructor(isLoading: MutableState2<Boolean>, animation: MutableTransitionState<Boolean>) : this() {
    this.isLoading.value = isLoading.value
    this.animation = animation
  }
}
