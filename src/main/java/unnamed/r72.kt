package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * appcompat's AlertDialog.Builder under its lost name. [a] stands for the builder's params, which
 * its callers set directly (k: cancelable, f: message); [b] builds the dialog from them and shows it.
 */
class r72(context: Context) {
    class Params {
        @JvmField var k: Boolean = true
        @JvmField var f: CharSequence? = null
    }

    @JvmField val a = Params()
    private val builder = AlertDialog.Builder(context)

    /** Sets the title. */
    fun g(title: CharSequence?): r72 = apply { builder.setTitle(title) }

    /** Sets the positive button's text and click listener. */
    fun e(textId: Int, listener: DialogInterface.OnClickListener?): r72 =
        apply { builder.setPositiveButton(textId, listener) }

    /** Creates the dialog with the params and shows it. */
    fun b(): AlertDialog = builder.setCancelable(a.k).setMessage(a.f).show()
}
