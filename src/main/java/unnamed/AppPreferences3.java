/*
 * Opens the SharedPreferences file named after the app's package plus "_preferences", in private
 * mode 0.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences3 {

    public static SharedPreferences getDefaultPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
