/*
 * A function object that passes each URL to PairViewModel.openUrl.
 */
package unnamed

internal class UrlOpener2(private val pairViewModel: PairViewModel) : (String) -> Unit {

    override fun invoke(url: String) {
        pairViewModel.openUrl(url)
    }
}
