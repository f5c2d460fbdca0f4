/*
 * Shows markdown in a dialog from one of four sources, checked in a fixed order: json wrapped in a
 * json code block, then text as given, then an asset file named by filename, then a document
 * downloaded from url. onViewCreated loads the content, attaches a refresh listener, sets the
 * share button's visibility and sets the view's font size. The first three sources are read on the
 * main thread. The url source is downloaded on the IO dispatcher into a temp file, which is read
 * back and then deleted. Every path except the url load clears the refresh indicator at the end of
 * updateContent; the url load clears it inside its coroutine.
 */
package de.talrato.profis.partner.pluginapi.debugmenu.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingDialogFragment
import de.talrato.profis.partner.pluginapi.databinding.C24DialogFragmentMarkdownBinding
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BundleArgumentProperty
import unnamed.DebugFlags
import unnamed.Log2
import unnamed.RefreshListener
import unnamed.ShareActionHandler
import unnamed.hasContent
import unnamed.setThrottledClickListener

open class C24MarkdownDialogFragment :
    C24ViewBindingDialogFragment<C24DialogFragmentMarkdownBinding>() {
    override val message = "plugin.portal"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> C24DialogFragmentMarkdownBinding =
        C24DialogFragmentMarkdownBinding::inflate

    /**
     * Second choice in updateContent, used only when json has no content.
     */
    var text: String? by BundleArgumentProperty(null)

    /**
     * First choice in updateContent; shown inside a json code block.
     */
    var json: String? by BundleArgumentProperty(null)

    /**
     * Name of an asset file, the third choice; it also hides the share button when it has content.
     */
    private var filename: String? by BundleArgumentProperty(null)

    /**
     * Last choice; fetched over the network on every load.
     */
    var url: String? by BundleArgumentProperty(null)

    // The debug actions set the content through these calls (the properties' JVM setters keep their names).
    @JvmName("putText")
    fun setText(value: String?) {
        text = value
    }

    @JvmName("putJson")
    fun setJson(value: String?) {
        json = value
    }

    /** [setText]: Markdown is shown as it is given. */
    fun setMarkdown(markdown: String?) {
        text = markdown
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireNotNull throws IllegalArgumentException if the binding is null.
        val binding = requireNotNull(binding)
        updateContent(binding)
        binding.c.setOnRefreshListener(RefreshListener(this@C24MarkdownDialogFragment, binding))
        updateFab(binding)
        binding.b.settings.defaultFontSize = 11
    }

    private fun updateFab(b: C24DialogFragmentMarkdownBinding) {
        // For example, filename "help.md" hides the button; a filename without content shows it.
        b.d.visibility = if (filename.hasContent()) View.GONE else View.VISIBLE
        b.d.setThrottledClickListener(ShareActionHandler(this@C24MarkdownDialogFragment))
    }

    fun updateContent(fragmentMarkdownBinding: C24DialogFragmentMarkdownBinding) {
        // Each property is read once into a local, so every branch below works with the same
        // values.
        val text = text
        val json = json
        // trimIndent drops the blank first and last lines, so json {"a":1} becomes three lines:
        // the json fence, {"a":1}, and the closing fence. The string is built even when json is
        // null, but it is used only when json has content.
        val markdown = "\n```json\n$json\n```\n".trimIndent()
        val url = url
        val filename = filename
        var message = "url=$url filename=$filename"
        if (DebugFlags.isLoggingEnabled()) Log2.logInfo(message)
        if (json.hasContent()) {
            fragmentMarkdownBinding.b.markDownText = markdown
        } else if (text.hasContent()) {
            fragmentMarkdownBinding.b.markDownText = text
        } else if (filename.hasContent()) {
            // load the markdown from the app's assets
            val markdownView = fragmentMarkdownBinding.b
            try {
                val builder = StringBuilder()
                // Throws IOException when no asset of that name exists; the catch below logs it
                // and leaves the view unchanged.
                val stream = markdownView.context.assets.open(filename)
                val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                while (true) {
                    // readLine strips the line terminator, so appending "\n" gives LF line endings
                    // and a trailing newline.
                    val line = reader.readLine() ?: break
                    builder.append(line)
                    builder.append("\n")
                }
                reader.close()
                markdownView.markDownText = builder.toString()
            } catch (e: IOException) {
                val error = "can't open '$filename'"
                if (DebugFlags.isLoggingEnabled()) Log2.logError(error, e)
            }
        } else if (url.hasContent()) {
            // updateContent returns at once; lifecycleScope cancels this work when the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch {
                fragmentMarkdownBinding.c.isRefreshing = true
                // download the markdown into a temp file, null on failure
                val file = withContext(Dispatchers.IO) {
                    // Each load writes a new temp file, deleted once it is read or the download fails.
                    var tempFile: File? = null
                    try {
                        // Creates the file in the default temp directory with prefix "c24" and
                        // suffix ".md".
                        tempFile = File.createTempFile("c24", ".md")
                        val connection = URL(url).openConnection()
                        connection.connect()
                        FileOutputStream(tempFile).use { output ->
                            connection.inputStream.use { input ->
                                val buffer = ByteArray(1024)
                                while (true) {
                                    val read = input.read(buffer)
                                    // read returns -1 at end of stream, which ends the copy.
                                    if (read <= 0) {
                                        break
                                    }
                                    output.write(buffer, 0, read)
                                }
                                output.flush()
                            }
                        }
                        tempFile
                    } catch (e: Exception) {
                        // Any failure, including a malformed url, deletes the partial file and
                        // gives null.
                        tempFile?.delete()
                        val error = "download of $url failed"
                        if (DebugFlags.isLoggingEnabled()) Log2.logError(error, e)
                        null
                    }
                }
                val markdownView = fragmentMarkdownBinding.b
                // On a null result the current content stays and only the indicator is cleared.
                if (file != null) {
                    val content = try {
                        val input = FileInputStream(file)
                        // No charset is given, so the platform default is used; on Android that is
                        // UTF-8.
                        val reader = BufferedReader(InputStreamReader(input))
                        val builder = StringBuilder()
                        while (true) {
                            val line = reader.readLine() ?: break
                            builder.append(line)
                            builder.append("\n")
                        }
                        input.close()
                        builder.toString()
                    } catch (e: FileNotFoundException) {
                        if (DebugFlags.isLoggingEnabled()) Log2.logError("FileNotFoundException", e)
                        ""
                    } catch (e: IOException) {
                        if (DebugFlags.isLoggingEnabled()) Log2.logError("IOException", e)
                        ""
                    }
                    markdownView.markDownText = content
                    // Runs after both success and read failure, because the catches return ""
                    // instead of leaving the block.
                    file.delete()
                }
                fragmentMarkdownBinding.c.isRefreshing = false
            }
            // The url load clears the refresh indicator itself once it finishes.
            return
        }
        // Runs after every branch except the url load, including when no source has content.
        fragmentMarkdownBinding.c.isRefreshing = false
    }
}
