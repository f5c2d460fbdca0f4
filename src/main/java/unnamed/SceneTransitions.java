/*
 * Runs a view transition for a scene root in two phases. beginDelayedTransition pauses transitions
 * already running on the root, captures start values at once and registers a TransitionListener.
 * On the next pre-draw, that listener captures end values, pairs start and end values per view and
 * cancels superseded animators in the same window. It then creates the animators and either runs
 * them or prepares them for seeking. PENDING_SCENES prevents a second delayed transition on a root
 * before its pre-draw, and a per-thread weakly held map tracks each root's running transitions so
 * later ones can pause and resume them.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SceneTransitions {
    /**
     * Roots that have a transition registered but not yet started; an entry leaves on the root's
     * pre-draw or detach.
     */
    public static final ArrayList<ViewGroup> PENDING_SCENES = new ArrayList<>();
    /**
     * Per-thread map from scene root to its running transitions, held through a weak reference;
     * getRunningTransitions rebuilds it when missing or cleared.
     */
    public static final ThreadLocal<WeakReference<AnimatorSet2<ViewGroup, ArrayList<AnimationOwner>>>> RUNNING_TRANSITIONS = new ThreadLocal<>();
    /**
     * Shared fallback, used when the caller passes null; it is cloned before use and not run
     * directly here.
     */
    public static final StandardTransition DEFAULT_TRANSITION = new StandardTransition();

    public static void beginDelayedTransition(ViewGroup sceneRoot, AnimationOwner transition) {
        ArrayList<ViewGroup> pendingScenes = PENDING_SCENES;
        // The call is ignored when the root already has a pending transition or isn't laid out
        // yet, so a second call before the next pre-draw has no effect.
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingScenes.add(sceneRoot);
            AnimationOwner transition2 = transition == null ? DEFAULT_TRANSITION : transition;
            // The clone, not the caller's object, is captured, stored in the listener and later
            // run.
            AnimationOwner clonedTransition = transition2.clone();
            // Pauses transitions already running on this root and captures start values before the
            // caller changes the hierarchy.
            runTransition(sceneRoot, clonedTransition);
            // Clears the current-scene tag on the root.
            sceneRoot.setTag(2131362577, (Object) null);
            TransitionListener listener = new TransitionListener();
            listener.transition = clonedTransition;
            listener.sceneRoot = sceneRoot;
            // Detach handling lets the pending transition be dropped if the root leaves its window
            // before drawing.
            sceneRoot.addOnAttachStateChangeListener(listener);
            // Pre-draw fires after the caller's changes are laid out, which is when the end values
            // are captured.
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static final class TransitionListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public AnimationOwner transition;
        public ViewGroup sceneRoot;

        /**
         * Both listeners are removed together, so only the first of detach or pre-draw is acted
         * on.
         */
        private void removeListeners() {
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            removeListeners();
            SceneTransitions.PENDING_SCENES.remove(this.sceneRoot);
            ArrayList<AnimationOwner> runningTransitions = SceneTransitions.getRunningTransitions().get(this.sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (AnimationOwner transition : runningTransitions) {
                    transition.resume(this.sceneRoot);
                }
            }
            this.transition.clearValues(true);
        }

        @Override
        public boolean onPreDraw() {
            removeListeners();
            // If the root is no longer pending, nothing is started; returning true lets the frame
            // draw.
            if (!SceneTransitions.PENDING_SCENES.remove(this.sceneRoot)) {
                return true;
            }
            AnimatorSet2<ViewGroup, ArrayList<AnimationOwner>> runningTransitions = SceneTransitions.getRunningTransitions();
            ArrayList<AnimationOwner> currentTransitions = runningTransitions.get(this.sceneRoot);
            ArrayList<AnimationOwner> previousRunningTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningTransitions.put(this.sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                // Older transitions are copied before the new one is added, so only they are
                // resumed below.
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(this.transition);
            final AnimatorSet2<ViewGroup, ArrayList<AnimationOwner>> finalRunningTransitions = runningTransitions;
            // Once the transition ends, this listener removes it from the root's running list,
            // reaching that list through the map captured here.
            this.transition.addListener(new TransitionEndAdapter() {

                @Override
                public void onTransitionEnd(AnimationOwner transition) {
                    finalRunningTransitions.get(TransitionListener.this.sceneRoot).remove(transition);
                    transition.removeListener(this);
                }
            });
            // false captures end values, matching the true that runTransition passes for start
            // values.
            this.transition.captureValues(this.sceneRoot, false);
            // Older transitions are resumed only after end values are captured, so they are still
            // paused during that capture.
            if (previousRunningTransitions != null) {
                for (AnimationOwner runningTransition : previousRunningTransitions) {
                    runningTransition.resume(this.sceneRoot);
                }
            }
            // Fresh lists each run; they are filled in lockstep, so index i in both refers to one
            // view pair, with null on the side that has no match.
            this.transition.startValuesList = new ArrayList<>();
            this.transition.endValuesList = new ArrayList<>();

            // Pair captured start and end values by each configured match kind.
            AnimationOwner transition = this.transition;
            ViewValueMaps startValues = transition.startValues;
            ViewValueMaps endValues = transition.endValues;
            // Working copies of the per-view captures; each pairing removes its entries, so a
            // captured value is paired at most once.
            IndexedMap unmatchedStart = new AnimatorSet2<>(startValues.viewValues);
            IndexedMap unmatchedEnd = new AnimatorSet2<>(endValues.viewValues);
            // matchOrder sets priority: an earlier kind claims views first, and later kinds only
            // see what is left; e.g. with order {1,2}, a view paired by instance is skipped by
            // name matching.
            for (int i = 0; i < transition.matchOrder.length; i++) {
                int match = transition.matchOrder[i];
                if (match == 1) {
                    // Kind 1 pairs the same View object in both captures; the loop runs backward
                    // because removeAt shifts later indices.
                    for (int j = unmatchedStart.count - 1; j >= 0; j--) {
                        View view = (View) unmatchedStart.keyAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            ViewValues end = (ViewValues) unmatchedEnd.remove(view);
                            if (end != null && transition.isValidTarget(end.view)) {
                                ViewValues start = (ViewValues) unmatchedStart.removeAt(j);
                                transition.startValuesList.add(start);
                                transition.endValuesList.add(end);
                            }
                        }
                    }
                } else if (match == 2) {
                    // Kind 2 pairs views by shared name key, which may be different View objects;
                    // both must still be unmatched, or get returns null and the pair is skipped.
                    IndexedMap startNames = startValues.nameValues;
                    int nameCount = startNames.count;
                    for (int j = 0; j < nameCount; j++) {
                        View view = (View) startNames.valueAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            Object name = startNames.keyAt(j);
                            View endView = (View) endValues.nameValues.get(name);
                            if (endView != null && transition.isValidTarget(endView)) {
                                ViewValues start = (ViewValues) unmatchedStart.get(view);
                                ViewValues end = (ViewValues) unmatchedEnd.get(endView);
                                if (start != null && end != null) {
                                    transition.startValuesList.add(start);
                                    transition.endValuesList.add(end);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                } else if (match == 3) {
                    // Kind 3 applies the same rule to integer view ids.
                    SparseArray<View> startIds = startValues.idValues;
                    SparseArray<View> endIds = endValues.idValues;
                    int size = startIds.size();
                    for (int j = 0; j < size; j++) {
                        View view = startIds.valueAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            View endView = endIds.get(startIds.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                ViewValues start = (ViewValues) unmatchedStart.get(view);
                                ViewValues end = (ViewValues) unmatchedEnd.get(endView);
                                if (start != null && end != null) {
                                    transition.startValuesList.add(start);
                                    transition.endValuesList.add(end);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                } else if (match == 4) {
                    // Kind 4 applies the same rule to long item ids.
                    LongKeyArray<View> startItemIds = startValues.itemIdValues;
                    int itemCount = startItemIds.size();
                    for (int j = 0; j < itemCount; j++) {
                        View view = startItemIds.valueAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            long itemId = startItemIds.keyAt(j);
                            View endView = endValues.itemIdValues.get(itemId);
                            if (endView != null && transition.isValidTarget(endView)) {
                                ViewValues start = (ViewValues) unmatchedStart.get(view);
                                ViewValues end = (ViewValues) unmatchedEnd.get(endView);
                                if (start != null && end != null) {
                                    transition.startValuesList.add(start);
                                    transition.endValuesList.add(end);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                }
            }
            // Leftover start values are views found only in the start capture, so each is paired
            // with a null end.
            for (int j = 0; j < unmatchedStart.count; j++) {
                ViewValues start = (ViewValues) unmatchedStart.valueAt(j);
                if (transition.isValidTarget(start.view)) {
                    transition.startValuesList.add(start);
                    transition.endValuesList.add(null);
                }
            }
            // Leftover end values are views found only in the end capture, so each is paired with
            // a null start.
            for (int j = 0; j < unmatchedEnd.count; j++) {
                ViewValues end = (ViewValues) unmatchedEnd.valueAt(j);
                if (transition.isValidTarget(end.view)) {
                    transition.endValuesList.add(end);
                    transition.startValuesList.add(null);
                }
            }

            // Cancel or drop running animators in this window that the new values replace.
            IndexedMap runningAnimators = AnimationOwner.getRunningAnimators();
            int animatorCount = runningAnimators.count;
            WindowId windowId = this.sceneRoot.getWindowId();
            // The loop runs backward because entries can be removed while iterating.
            for (int j = animatorCount - 1; j >= 0; j--) {
                Animator animator = (Animator) runningAnimators.keyAt(j);
                if (animator != null) {
                    AnimationOwner.AnimationInfo info = (AnimationOwner.AnimationInfo) runningAnimators.get(animator);
                    if (info != null) {
                        View view = info.view;
                        // Only animators whose view is in this root's window are considered.
                        if (view != null && windowId.equals(info.windowId)) {
                            ViewValues start = transition.getTransitionValues(view, true);
                            ViewValues end = transition.getMatchedTransitionValues(view, true);
                            // Without any paired values, the raw end capture for the view is still
                            // used, so an animator on a view captured only at the end can be
                            // replaced.
                            if (start == null && end == null) {
                                end = (ViewValues) transition.endValues.viewValues.get(view);
                            }
                            if (start != null || end != null) {
                                ViewValues oldValues = info.values;
                                AnimationOwner oldTransition = info.transition;
                                // The animator is touched only when the old transition reports a
                                // change between its captured values and the new end values.
                                if (oldTransition.isTransitionRequired(oldValues, end)) {
                                    // A seekable old transition has the animator cancelled and
                                    // unregistered at once; when that was its last animator,
                                    // CANCEL is sent, then END, which the ended flag limits to
                                    // once.
                                    if (oldTransition.getRootTransition().playback != null) {
                                        animator.cancel();
                                        ArrayList<Animator> currentAnimators = oldTransition.currentAnimators;
                                        currentAnimators.remove(animator);
                                        runningAnimators.remove(animator);
                                        if (currentAnimators.size() == 0) {
                                            oldTransition.notifyListeners(oldTransition, AnimationOwner.Notification.CANCEL, false);
                                            if (!oldTransition.ended) {
                                                oldTransition.ended = true;
                                                oldTransition.notifyListeners(oldTransition, AnimationOwner.Notification.END, false);
                                            }
                                        }
                                    } else if (!animator.isRunning() && !animator.isStarted()) {
                                        runningAnimators.remove(animator);
                                    } else {
                                        animator.cancel();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Builds animators from the paired lists and the full captures.
            transition.createAnimators(this.sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
            // With a playback controller, the animators are only positioned for seeking, and only
            // on API 34 or newer; without one, they run immediately.
            if (this.transition.playback != null) {
                if (Build.VERSION.SDK_INT >= 34) {
                    this.transition.prepareForSeeking();
                    AnimationOwner.PlaybackController timing = this.transition.playback;
                    long duration = timing.group.totalDuration;
                    long startTime = 0;
                    // A zero-length group is placed at play time 1 rather than 0, e.g.
                    // totalDuration 0 gives startTime 1 and any other duration gives 0.
                    if (duration == 0) {
                        startTime = 1;
                    }
                    TransitionGroup group = timing.group;
                    group.setCurrentPlayTime(startTime, timing.currentPlayTime);
                    timing.currentPlayTime = startTime;
                    AnimationOwner.PlaybackController controller = this.transition.playback;
                    // Once ready, a request queued earlier is replayed after pendingAction is
                    // cleared: 1 finishes, and 2 seeks to pendingTarget.
                    controller.ready = true;
                    int pendingAction = controller.pendingAction;
                    if (pendingAction == 1) {
                        controller.pendingAction = 0;
                        controller.finishPending();
                    } else if (pendingAction == 2) {
                        controller.pendingAction = 0;
                        controller.seekToPending(controller.pendingTarget);
                    }
                }
            } else {
                this.transition.runAnimators();
            }
            // The frame is allowed to draw in every case.
            return true;
        }
    }

    /**
     * Returns this thread's map, creating and storing a new one when none exists or its weak
     * reference was cleared, so a later call may get a fresh empty map.
     */
    public static AnimatorSet2<ViewGroup, ArrayList<AnimationOwner>> getRunningTransitions() {
        WeakReference<AnimatorSet2<ViewGroup, ArrayList<AnimationOwner>>> runningTransitions = RUNNING_TRANSITIONS.get();
        if (runningTransitions != null) {
            AnimatorSet2<ViewGroup, ArrayList<AnimationOwner>> existing = runningTransitions.get();
            if (existing != null) {
                return existing;
            }
        }
        AnimatorSet2<ViewGroup, ArrayList<AnimationOwner>> transitions = new AnimatorSet2<>();
        RUNNING_TRANSITIONS.set(new WeakReference<>(transitions));
        return transitions;
    }

    /**
     * Pauses running transitions on the root, then captures start values for the given transition;
     * a null transition only pauses.
     */
    public static void runTransition(ViewGroup sceneRoot, AnimationOwner transition) {
        ArrayList<AnimationOwner> runningTransitions = getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (AnimationOwner runningTransition : runningTransitions) {
                runningTransition.pause(sceneRoot);
            }
        }
        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }
        EmptyHolder scene = (EmptyHolder) sceneRoot.getTag(2131362577);
        if (scene != null) {
            throw null;
        }
    }

}
