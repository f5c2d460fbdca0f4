/*
 * Moves the view SLIDE_DISTANCE pixels up from its laid-out position, makes it visible (0 is
 * View.VISIBLE) and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewSlideInAction implements Function0 {
    public final ClickableView view;

    public ViewSlideInAction(ClickableView clickableView) {
        this.view = clickableView;
    }

    @Override
    public final Object invoke() {
        this.view.setTranslationY(-(float) ClickableView.SLIDE_DISTANCE);
        this.view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
