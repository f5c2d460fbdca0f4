package unnamed

/**
 * Exposes the wrapped drag start ([Store], compose's DragInteraction.Start) as an AnimationSpec3 and adds
 * nothing else: a drag cancel, which the interaction collectors answer by dropping that start.
 */
public class StateDelegate(
    public val delegate: Store,
) : AnimationSpec3
