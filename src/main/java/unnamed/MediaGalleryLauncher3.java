/*
 * Callback that opens MediaGalleryActivity for the list held in a Compose State, with a stored
 * maximum item count passed along in the gallery options.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.State;

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaGalleryLauncher3 implements Function0 {
    public final State itemsState;
    public final int maxItems;
    public final Context context;

    public MediaGalleryLauncher3(State itemsState, int maxItems, Context context) {
        this.itemsState = itemsState;
        this.maxItems = maxItems;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        List items = (List) this.itemsState.getValue();
        // The State is read when the callback fires, not when it was created; an empty list opens
        // nothing, and a null value would throw here.
        if (!items.isEmpty()) {
            MediaGalleryActivity.Builder.Companion companion = MediaGalleryActivity.Builder.Companion;
            MediaGalleryOptionsInit options = new MediaGalleryOptionsInit(this.maxItems, items);
            companion.getClass();
            companion.create(this.context, options).start();
        }
        return Unit.INSTANCE;
    }
}
