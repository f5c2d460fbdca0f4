package unnamed;

/**
 * Mutable box for one value that stays null until assigned.
 */
public final class Holder {
    public Object value;

    /** The favourite star's entry (FavoriteMenu): it scales in with the given spec. */
    public static androidx.compose.animation.EnterTransition enterTransition(androidx.compose.animation.core.FiniteAnimationSpec<Float> spec) {
        return HolderTransitions.enter(spec);
    }

    /** The favourite star's exit (FavoriteMenu): it scales out with the given spec. */
    public static androidx.compose.animation.ExitTransition exitTransition(androidx.compose.animation.core.FiniteAnimationSpec<Float> spec) {
        return HolderTransitions.exit(spec);
    }
}
