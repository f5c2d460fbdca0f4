package unnamed

/**
 * The revealed-content flag of a toggle (ToggleLambda's `Animatable2`, a name the constraint-set files use for
 * another class): active once the user toggled it.
 */
class RevealedContentState {
    var active: Boolean = false
}
