package unnamed

/** The compiled layouts' compositeKeyHash step ([ComposeHelper.setCompositeKeyHash]) under the name BarChartComposables uses. */
typealias LayoutNodes = ComposeHelper
