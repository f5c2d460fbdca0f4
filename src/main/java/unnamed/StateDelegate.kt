package unnamed

/**
 * Exposes the wrapped StateOwner as an AnimationSpec3 and adds nothing else.
 */
public class StateDelegate(
    public val delegate: StateOwner,
) : AnimationSpec3
