package unnamed

import androidx.compose.runtime.Composable

/**
 * Displays section content based on the provided list;
 * if the provided list is `null`, [ContentSection] is shown instead.
 */
class ListContentLambda(
    private val sectionTag: String,
) {
    @Composable
    operator fun invoke(list: List<SectionItem>?) {
        // An empty list still goes to ProposalPairList; only null shows ContentSection.
        if (list == null) {
            ContentSection()
        } else {
            ProposalSections.ProposalPairList(sectionTag, list)
        }
    }
}

/** The section list of [items] under [title] (the certificates' cross-fade content). */
@Composable
fun ListContentLambda(items: List<SectionItem>, title: String) = ListContentLambda(title).invoke(items)
