package unnamed

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

/**
 * A WebView that shows markdown text: setting [markDownText] renders it to HTML with commonmark
 * and loads that page. The debug menu's markdown dialog (c24_dialog_fragment_markdown) holds one.
 */
class MarkdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    var markDownText: String = ""
        set(value) {
            field = value
            val html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(value))
            loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
}
