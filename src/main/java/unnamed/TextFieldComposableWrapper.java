/*
 * Stores the full argument set of one MarkerIconBuilder.drawMarker call, including several
 * callbacks and two flag words. Invoking it with a composer replays that call in the same argument
 * order. The integer argument is type-checked and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldComposableWrapper implements Function2 {
    public final MarkerState markerState;
    public final String title;
    public final float alpha;
    public final long duration;
    public final boolean visible;
    public final boolean draggable;
    public final DependencyHolder2 icon;
    public final long delay;
    public final float rotation;
    public final String snippet;
    public final Object tag;
    public final String label;
    public final boolean flat;
    public final float anchor;
    public final Function1 onClick;
    public final Function1 onDragStart;
    public final Function1 onDrag;
    public final Function1 onDragEnd;
    public final Function3 infoWindow;
    public final Function3 infoContents;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Every argument is stored as given, and the stored fields are final, so each invocation
     * passes the same values and callback instances.
     */
    public TextFieldComposableWrapper(MarkerState markerState, String title, float alpha, long duration,
                               boolean visible, boolean draggable, DependencyHolder2 icon, long delay, float rotation,
                               String snippet, Object tag, String label, boolean flat, float anchor,
                               Function1 onClick, Function1 onDragStart, Function1 onDrag, Function1 onDragEnd,
                               Function3 infoWindow, Function3 infoContents, int changedFlags, int changedFlags2) {
        this.markerState = markerState;
        this.title = title;
        this.alpha = alpha;
        this.duration = duration;
        this.visible = visible;
        this.draggable = draggable;
        this.icon = icon;
        this.delay = delay;
        this.rotation = rotation;
        this.snippet = snippet;
        this.tag = tag;
        this.label = label;
        this.flat = flat;
        this.anchor = anchor;
        this.onClick = onClick;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.infoWindow = infoWindow;
        this.infoContents = infoContents;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();

        // Only the first flag word gets bit 0 forced on before spreadBits. For example, 8 becomes
        // 9.
        int changedFlags = ArrayUtils.spreadBits(this.changedFlags | 1);
        // The second flag word goes through spreadBits unchanged, with no bit forced.
        int changedFlags2 = ArrayUtils.spreadBits(this.changedFlags2);

        MarkerIconBuilder.drawMarker(
                markerState, title, alpha, duration, visible, draggable,
                icon, delay, rotation, snippet, tag, label, flat, anchor,
                onClick, onDragStart, onDrag, onDragEnd, infoWindow,
                infoContents, composer, changedFlags, changedFlags2
        );
        return Unit.INSTANCE;
    }
}
