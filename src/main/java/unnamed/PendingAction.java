/*
 * An immutable holder that pairs a runnable with a session and an animation owner. It only stores
 * the three values.
 */
package unnamed;

public final class PendingAction {
    public final Session session;
    public final AnimationOwner animationOwner;
    public final Runnable runnable;

    public PendingAction(Session session, AnimationOwner animationOwner, Runnable runnable) {
        this.session = session;
        this.animationOwner = animationOwner;
        this.runnable = runnable;
    }
}
