/*
 * Each call builds a new BaseInputConnection on the session's view, with fullEditor set to false.
 */
package unnamed

import android.view.inputmethod.BaseInputConnection

class InputConnectionProvider(
    val session: TextFieldInputSession,
) : Function0<BaseInputConnection> {
    override fun invoke(): BaseInputConnection = BaseInputConnection(
        session.view,
        false,
    )
}
