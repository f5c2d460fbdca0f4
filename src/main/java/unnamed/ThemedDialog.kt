/*
 * Creates a DialogBase with the given context and theme resource.
 */
package unnamed

import android.content.Context

class ThemedDialog(context: Context, themeResId: Int) : DialogBase(context, themeResId)
