/*
 * Gives an activity drag-and-drop permissions for the content carried by a drag event.
 */
package unnamed;

import android.app.Activity;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

public final class DragPermissionHelper {

    public static DragAndDropPermissions requestDragPermissions(
        final Activity activity,
        final DragEvent event) {
        return activity.requestDragAndDropPermissions(event);
    }
}
