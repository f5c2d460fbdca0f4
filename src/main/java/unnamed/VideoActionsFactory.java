/*
 * Builds a new VideoListState each time it is invoked, wired with four function references bound
 * to the view model: refreshVideos, onAddVideo, onDeleteVideo and onAddLimitReached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class VideoActionsFactory implements Function0 {
    public final CraftsmenVideoViewModel presenter;

    public VideoActionsFactory(CraftsmenVideoViewModel craftsmenVideoViewModel) {
        this.presenter = craftsmenVideoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CraftsmenVideoViewModel viewModel = this.presenter;

        // Three of the references take no arguments and are created with arity 0. onDeleteVideo
        // takes a VideoItem and is created with arity 1. The final 271 is passed to the state
        // constructor unchanged.
        return new VideoListState(
                new CraftsmenVideoViewModel.FetchVideosRef(0, viewModel,
                        CraftsmenVideoViewModel.class, "refreshVideos",
                        "refreshVideos()V", 0),
                new CraftsmenVideoViewModel.ContactCraftsmanRef(0, viewModel,
                        CraftsmenVideoViewModel.class, "onAddVideo",
                        "onAddVideo()V", 0),
                new CraftsmenVideoViewModel.DeleteVideoRef(1, viewModel,
                        CraftsmenVideoViewModel.class, "onDeleteVideo",
                        "onDeleteVideo(Lde/talrato/profis/partner/plugin/craftsmen/features/profile/videos/domain/VideoItem;)V", 0),
                new CraftsmenVideoViewModel.ReloadRef(0, viewModel,
                        CraftsmenVideoViewModel.class, "onAddLimitReached",
                        "onAddLimitReached()V", 0),
                271);
    }
}
