/*
 * Click handler that moves the gallery fragment's MotionLayout toward one of its two ends and logs
 * each step at verbose level.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallback implements Function0 {
    public final HorizontalGalleryFragment fragment;

    public ClickCallback(final HorizontalGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final HorizontalGalleryFragment fragment = this.fragment;
        LoggerHolder.title.getClass();
        final LoggerHolder logger = LoggerHolder.Instance.get();
        final int logLevel = LogSettings.minPriority;
        ((TimberLogger) logger).verboseIfEnabled("performMotion onClick", (Object[]) null);
        final MotionLayout motionLayout;
        // If there is no binding or no motionLayout, the click only logs and returns Unit, so
        // nothing moves.
        if (fragment.binding != null &&
            (motionLayout = fragment.binding.motionLayout) != null) {
            // In the galleryExpanded state it runs transitionToEnd, and in any other state it runs
            // transitionToStart.
            if (motionLayout.getCurrentState() == R.id.galleryExpanded) {
               ((TimberLogger) LoggerHolder.Instance.get()).verboseIfEnabled("performMotion onClick isExpanded", (Object[]) null);
                motionLayout.transitionToEnd();
            }
            else {
               ((TimberLogger) LoggerHolder.Instance.get()).verboseIfEnabled("performMotion onClick is not Expanded", (Object[]) null);
                motionLayout.transitionToStart();
            }
        }
        return Unit.INSTANCE;
    }

}
