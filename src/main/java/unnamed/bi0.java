package unnamed;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/** Room's cursor helpers under their lost name. */
public final class bi0 {
    private bi0() {
    }

    /** The index of the column, which must exist (Room's getColumnIndexOrThrow). */
    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
