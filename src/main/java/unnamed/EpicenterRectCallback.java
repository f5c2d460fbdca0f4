/*
 * Transition epicenter callback that returns the same stored Rect for every transition. Later
 * changes to that Rect object show up in what it returns.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final Rect epicenterRect;

    public EpicenterRectCallback(Rect rect) {
        this.epicenterRect = rect;
    }

    public final Rect onGetEpicenter(Transition transition) {
        return this.epicenterRect;
    }
}
