package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.talrato.profis.partner.pluginapi.databinding.C24DialogFragmentMarkdownBinding
import de.talrato.profis.partner.pluginapi.debugmenu.dialog.C24MarkdownDialogFragment

/** A pull to refresh on the markdown dialog loads its content again and ends the refresh. */
class RefreshListener(
    private val fragment: C24MarkdownDialogFragment,
    private val binding: C24DialogFragmentMarkdownBinding,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.updateContent(binding)
        binding.c.isRefreshing = false
    }
}
