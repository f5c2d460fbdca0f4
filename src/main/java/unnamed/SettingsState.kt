package unnamed

/**
 * All fields are observable state; the flags default to false and the entries list starts empty.
 */
class SettingsState(val hasMultipleProfiles: MutableState2<Boolean> = StateFactory.mutableStateOf<Boolean>(false)) {
  val settingEntries: MutableState2<List<MenuItem2>> = StateFactory.mutableStateOf(emptyList<MenuItem2>())
  
  val isLoading: MutableState2<Boolean> = StateFactory.mutableStateOf<Boolean>(false)
}
