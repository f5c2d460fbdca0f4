package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Represents the state for the about me section
 * @param id Unique identifier for the section
 * @param model The about me model
 * @param isExpanded Whether the text is expanded or collapsed
 */
data class AboutMeState(
    override val id: String,
    val model: AboutMeModel,
    val isExpanded: MutableState<Boolean> = mutableStateOf(false),
    val hasTextOverflow: MutableState<Boolean> = mutableStateOf(false),
    val moreButtonHasBeenShown: MutableState<Boolean> = mutableStateOf(false),
) : Identifiable {
    /** The profile mapper's form: the section's profile element id as [id]. */
    constructor(profileElementId: String, model: AboutMeModel) : this(id = profileElementId, model = model)

    /** [model] under the name the lessons profile screen reads it by. */
    val aboutMe: AboutMe get() = model
}
