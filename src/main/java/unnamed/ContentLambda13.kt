/*
 * Composable content that stacks the view model's header above an archive status view in a column
 * aligned to the top and start. The archive status view is built from the view model's archive
 * configuration state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

internal class ContentLambda13(private val content: ChatListViewModel) :
    Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content.showHeader(
                composer,
                0
            )

            ArchiveStatus(
                content.archiveConfigurationState,
                composer,
                0
            )
        }
    }
}
