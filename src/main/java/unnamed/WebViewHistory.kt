/*
 * Debug helpers. One writes a WebView's back/forward history to the debug log, and the other wraps
 * a factory lambda in a LazyValue.
 */
package unnamed

import android.util.Log
import android.webkit.WebView
// The factory holder factoryHolderOf builds is the tree's LazyValue (the FactoryHolder object is another class).
import unnamed.LazyValue as FactoryHolder

fun WebView.logBackForwardList() {
    // copyBackForwardList returns a copy, so the loop below reads one fixed list even if
    // navigation happens meanwhile.
    val backForwardList = copyBackForwardList()
    Log.d("WebView", "[copyBackForwardList] --------------------------------")
    Log.d(
        "WebView",
        "[copyBackForwardList]" +
            " size=${backForwardList.size}" +
            " currentIndex=${backForwardList.currentIndex}" +
            " url=${backForwardList.currentItem?.url}" +
            " originalUrl=${backForwardList.currentItem?.originalUrl}"
    )
    (0 until backForwardList.size).forEach { index ->
        val historyItem = backForwardList.getItemAtIndex(index)
        // getItemAtIndex may return null, and for such entries url and originalUrl are logged as
        // null.
        Log.d(
            "WebView",
            "[copyBackForwardList]" +
                " index=$index" +
                " url=${historyItem?.url}" +
                " originalUrl=${historyItem?.originalUrl}"
        )
    }
    Log.d("WebView", "[copyBackForwardList] --------------------------------")
}

/**
 * Because of the alias import, the result is a LazyValue built directly from factory.
 */
fun <T> factoryHolderOf(factory: () -> T): FactoryHolder<T> = FactoryHolder(factory)
