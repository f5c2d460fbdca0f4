/*
 * Wraps the fragment's createOptionsMenu as a bound two-argument function reference whose
 * invocation inflates a fixed menu resource into the given menu.
 */
package unnamed

import android.view.Menu
import android.view.MenuInflater
import de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatsOverviewFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class ChatsOverviewMenuFunction(fragment: ChatsOverviewFragment) :
    FunctionReferenceImpl(2, fragment, ChatsOverviewFragment::class.java, "createOptionsMenu", "createOptionsMenu(Landroid/view/Menu;Landroid/view/MenuInflater;)V", 0),
    Function2<Menu, MenuInflater, Any?> {

    /**
     * The fragment itself is never called here; inflation goes straight into the passed menu with
     * the passed inflater.
     */
    override fun invoke(menu: Menu, inflater: MenuInflater) {
        // Inflates the chats overview options menu resource
        inflater.inflate(2131689474, menu)
    }
}
