package unnamed

import androidx.compose.runtime.Composable

/** One section item's row, under the id that every row of the list shares: the proposals' [ProposalSections.ProposalItem]. */
@Composable
fun SectionItemView(item: SectionItem, id: String) = ProposalSections.ProposalItem(item, id)
