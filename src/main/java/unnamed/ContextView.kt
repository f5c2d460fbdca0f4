/*
 * Adds no behaviour and only builds a BaseAlertDialog with the context.
 */
package unnamed

import android.content.Context

class ContextView(context: Context) : BaseAlertDialog(context)
