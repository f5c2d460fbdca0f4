/*
 * Holds a PlatformTextInput service and an atomic reference to the current InputSessionForwarder,
 * which is null until one is set.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

@Deprecated("Use PlatformTextInputModifierNode instead.")
public class PlatformTextInputAdapter(
    val inputService: PlatformTextInput
) {
    internal val currentSession = AtomicReference<InputSessionForwarder?>(null)
}
