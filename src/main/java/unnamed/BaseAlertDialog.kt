package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's alert dialog builder: AppCompat's AlertDialog.Builder on the given context. */
open class BaseAlertDialog(controller: Context) : AlertDialog.Builder(controller)
