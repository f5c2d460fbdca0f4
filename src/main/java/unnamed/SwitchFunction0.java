/*
 * Runs one of two actions by type code. Code 0 adds a video unless the list has reached its limit.
 * Any other code returns the review overview's repository from its factory.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {
    public final int type;
    public final Object target;

    /**
     * Takes the target before the type code; target must match the type, or the cast fails.
     */
    public SwitchFunction0(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                VideoListState videoListState = (VideoListState) this.target;
                int size = videoListState.getVideos().getValue().size();
                int limit = videoListState.getVideoLimit();
                Function0 function0 = videoListState.getOnAddVideo();
                // The test is a strict less-than: with 3 videos and a limit of 3, the
                // limit-reached callback runs instead of the add callback.
                if (size < limit) {
                    function0.invoke();
                } else {
                    videoListState.getOnAddLimitReached().invoke();
                }
                return Unit.INSTANCE;
            default:
                RepositoryCache<CraftsmenViewModel> repositoryFactory = ((ReviewOverviewViewModel) this.target).getRepositoryFactory();
                // The signed-in account's repository, by the account's state: the view model asks on the main thread,
                // where Room refuses the cached account's database read.
                return (CraftsmenViewModel) repositoryFactory.get();
        }
    }
}
