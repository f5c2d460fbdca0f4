package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The proposals (QBL certificates) screen's lists in the compiled call form PullRefreshContent uses (changed
 * flags, composer, the pair's public id, the list): the items of the pair ([ProposalSections.ProposalPairList]);
 * nothing while the list is not loaded yet (null).
 */
object ProposalEntries {
    @Suppress("UNCHECKED_CAST")
    fun entryList(changed: Int, composer: Composer, pairId: String, entries: List<SectionItem>?) {
        val content: @Composable () -> Unit = {
            if (entries != null) ProposalSections.ProposalPairList(pairId, entries)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * The pair's collapsible section ([ProposalSections.ProposalPairSection]) in the same compiled call form;
 * nothing while the list is not loaded yet (null).
 */
@Suppress("UNCHECKED_CAST")
fun ProposalSections.sectionList(changed: Int, composer: Composer, pairId: String, sections: List<SectionItem>?) {
    val content: @Composable () -> Unit = {
        if (sections != null) ProposalPairSection(pairId, sections)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
