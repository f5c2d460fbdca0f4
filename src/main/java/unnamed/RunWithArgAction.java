package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that asks the view model to delete the captured video item.
 */
public final class RunWithArgAction implements Function0 {
    public final VideoItem action;
    public final CraftsmenVideoViewModel viewModel;

    public RunWithArgAction(CraftsmenVideoViewModel craftsmenVideoViewModel, VideoItem videoItem) {
        this.viewModel = craftsmenVideoViewModel;
        this.action = videoItem;
    }

    @Override
    public final Object invoke() {
        this.viewModel.requestDelete(this.action);
        return Unit.INSTANCE;
    }
}
