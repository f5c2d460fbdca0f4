package unnamed

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The portal debug menu's toggles (DebugMenuFactory's "Toggles"), held while the app runs. */
object DebugToggles {
    @JvmField
    val tutorialButtonDelegate: ReadWriteProperty<Any?, Boolean> = Delegates.observable(false) { _, _, _ -> }

    /** "Tutorial Button in More Tab". */
    var tutorialButton: Boolean by tutorialButtonDelegate

    /** The toggles' properties as the factory reads them (index 1: [tutorialButton]). */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(DebugToggles::tutorialButton, DebugToggles::tutorialButton)
}

/** The "Tutorial Button in More Tab" switch's change: stores it in [DebugToggles]. */
class TutorialButtonToggleAction : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        DebugToggles.tutorialButton = checked
    }
}
