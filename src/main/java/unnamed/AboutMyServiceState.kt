/*
 * Holds one expandable section: its id, its BundleInfo model and four Compose UI flags that
 * recompose readers when changed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Every instance gets its own fresh flag states, all starting false.
 */
data class AboutMyServiceState(
  override val id: String,
  val model: BundleInfo,
  val isExpanded: MutableState<Boolean> = mutableStateOf(false),
  val hasTextOverflow: MutableState<Boolean> = mutableStateOf(false),
  val moreButtonHasBeenShown: MutableState<Boolean> = mutableStateOf(false),
  val rowScrollAnimationShown: MutableState<Boolean> = mutableStateOf(false),
) : Identifiable {
  /** The profile mapper's form: the section's profile element id as [id]. */
  constructor(profileElementId: String, model: BundleInfo) : this(id = profileElementId, model = model)
}
