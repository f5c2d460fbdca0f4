/*
 * Starts a coroutine in the view model's scope that runs DeleteImageLambda for the stored image,
 * then returns Unit without waiting for it to finish.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineAction2 implements Function0 {

    public final ImageGalleryViewModel owner;
    public final ImageItem item;

    public LaunchCoroutineAction2(ImageGalleryViewModel imageGalleryViewModel, ImageItem imageItem) {
        this.owner = imageGalleryViewModel;
        this.item = imageItem;
    }

    @Override
    public final Object invoke() {
        ImageGalleryViewModel viewModel = owner;
        // Fails at once with NullPointerException if no view model was given.
        viewModel.getClass();
        CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(viewModel), null, null,
                new DeleteImageLambda(item, viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
