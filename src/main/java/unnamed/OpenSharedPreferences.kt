package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app-private shared preferences file [name]. */
fun openSharedPreferences(context: Context, name: String): SharedPreferences =
    context.getSharedPreferences(name, Context.MODE_PRIVATE)
