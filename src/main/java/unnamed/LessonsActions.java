/*
 * Holds one of two actions, chosen by the kind given at construction. Kind 0 returns a button
 * label for a section item. Every other kind runs the archive action for a conversation. In that
 * branch any earlier archive job is cancelled before a new coroutine is launched in the view
 * model's scope, so archiveJob always refers to the latest launch.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class LessonsActions implements Function0 {

    /**
     * 0 selects the label branch and any other value selects the archive branch; target must then
     * be of the matching type, or the cast throws.
     */
    public final int kind;
    public final Object target;

    public LessonsActions(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SectionItem sectionItem = (SectionItem) this.target;
                // With no files the label is the start text, and once files exist it becomes the
                // upload text.
                return sectionItem.files.isEmpty() ? ResourceUtilsKt.getStringRes(R.string.start) : ResourceUtilsKt.getStringRes(R.string.file_upload_button);
            default:
                ConversationTask conversationViewModel = (ConversationTask) this.target;
                // When the feature flag is off, only a notice is shown and archiveJob is left
                // untouched.
                if (!LessonsPlugin.Companion.getServices().featureFlags.isEnabled()) {
                    CorePluginMessages.showNotice(ResourceUtilsKt.getStringRes(R.string.chat_archive_toast_unavailable));
                } else if (((FavoriteState) conversationViewModel.conversationState.getValue()).isFavored.getValue().booleanValue()) {
                    Job job = conversationViewModel.archiveJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Storing the new Job lets the next invocation cancel it before starting
                    // another.
                    conversationViewModel.archiveJob = ZD.c(ViewModelKt.getViewModelScope(conversationViewModel), null, null, new SubmitActionContinuation(conversationViewModel, null), 3);
                } else {
                    Job job2 = conversationViewModel.archiveJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    conversationViewModel.archiveJob = ZD.c(ViewModelKt.getViewModelScope(conversationViewModel), null, null, new ActionRunnerLambda(conversationViewModel, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
