/*
 * Shows a list dialog with two URL options, and CopyUrlClickListener handles the chosen item.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

fun Activity.showUrlOptions(url: String) {
    val dialog = AlertDialog.Builder(this)
    val items = arrayOf("Copy Url", "Dispatch Url again")
    // The listener keeps the activity and URL so that it can act on the chosen item.
    val listener = CopyUrlClickListener(this, url)
    dialog.setItems(items, listener)
    dialog.show()
}
