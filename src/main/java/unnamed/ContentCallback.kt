/*
 * Callbacks for content changes, positioning and drawing a page.
 */
package unnamed

interface ContentCallback {

    fun onChanged(isVisible: DelegatingMeasureResult)

    fun onPositioned(path: StepListener, mode: Int)

    internal fun onDrawn(page: ContentPage.Page, density: Float, colorScheme: ListingSnapshot)
}
