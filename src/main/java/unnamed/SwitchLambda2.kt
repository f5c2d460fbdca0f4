/*
 * Function object whose behaviour is chosen by kind: kind 0 casts its argument to Menu and returns
 * Unit, and any other kind returns the Modifier argument with 16dp start padding.
 */
package unnamed

import android.view.Menu
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SwitchLambda2(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke (p1: Any?): Any? {
        
        return when (kind) {
            0 -> {
                (p1 as Menu);
                Unit
            }
            
            else -> {
                (p1 as Modifier).padding(start = 16.dp)
            }
        }
        
    }
}
