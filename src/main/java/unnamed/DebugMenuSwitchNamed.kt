package unnamed

/**
 * [DebugMenuSwitch] under the argument names the mover debug menu builds its toggles with
 * (`DebugMenuSwitch(title =, description = null, state =, action =)`): a missing description is empty. A function, since
 * a constructor of these types would clash with the class's fixed-value constructor on the JVM.
 */
fun DebugMenuSwitch(
    title: String,
    description: String?,
    state: Boolean,
    action: ((Boolean) -> Unit)?,
): DebugMenuSwitch = DebugMenuSwitch(title, description ?: "", state, action)
