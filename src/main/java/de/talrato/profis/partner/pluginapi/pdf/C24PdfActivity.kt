/*
 * Opens a PDF from a Uri, handing it to an installed viewer when one exists and otherwise showing
 * it in this activity. PdfOpener.openPdf picks the route and, for the in-app route, launches the
 * activity only with file Uris. onCreate takes the Uri from the launch intent and passes it to a
 * C24PdfFragment under the EXTRA_PDF_URI key.
 */
package de.talrato.profis.partner.pluginapi.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.content.FileProvider
import androidx.fragment.app.commit
import de.talrato.profis.partner.pluginapi.R
import java.io.File
import java.io.FileNotFoundException
import unnamed.CorePluginMessages
import unnamed.DebugFlags
import unnamed.HostActivity
import unnamed.Log2
import unnamed.bundleOf

@Keep
public class C24PdfActivity : HostActivity(R.layout.c24_activity_pdf) {

    public companion object C24PdfActivityConsts {
        @JvmField
        public val NO_FLAGS: Int = 0

        /** [PdfOpener.openPdf] through the activity's name, as the document download opens it. */
        public fun openPdf(pdfUri: Uri, context: Context): Unit = PdfOpener.openPdf(pdfUri, context)
    }

    public object PdfOpener {
        @SuppressLint("QueryPermissionsNeeded")
        @JvmStatic
        public fun openPdf(pdfUri: Uri, context: Context) {
            val packageManager = context.packageManager
            val testIntent = Intent(Intent.ACTION_VIEW)
            testIntent.setType("application/pdf")
            // Only activities in the default category match; an empty result means nothing can
            // view the PDF, so the in-app route below is used.
            val list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY)
            val resultIntent: Intent
            if (list.size > 0) {
                resultIntent = Intent(Intent.ACTION_VIEW)
                val lFlags = NO_FLAGS
                if (pdfUri.scheme == "file") {
                    val authority: String =
                        context.applicationContext.packageName + ".fileprovider"
                    val path = requireNotNull(pdfUri.path)
                    val file = File(path)
                    resultIntent.setDataAndType(
                        FileProvider.getUriForFile(
                            context,
                            authority,
                            file
                        ), "application/pdf"
                    )
                } else {
                    resultIntent.setDataAndType(pdfUri, "application/pdf")
                }
                // Lets the receiving viewer read the Uri, such as the FileProvider Uri built
                // above.
                resultIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else if (pdfUri.scheme == "file") {
                // With no viewer installed, a file Uri goes to this activity unchanged, because
                // the fragment reads plain files.
                resultIntent = Intent(context, C24PdfActivity::class.java)
                resultIntent.setData(pdfUri)
            } else {
                resultIntent = Intent(context, C24PdfActivity::class.java)
                // Other schemes, such as content Uris, are copied into a new cache file with
                // prefix PDF and the default .tmp suffix.
                val file = File.createTempFile("PDF", null, context.cacheDir)
                try {
                    context.contentResolver.openInputStream(pdfUri)?.use { input ->
                        file.outputStream().use { output -> input.copyTo(output) }
                    }
                } catch (e: FileNotFoundException) {
                    val msg = "PDF not found with uri $pdfUri"
                    if (DebugFlags.isEnabled()) {
                        Log2.logWarningWithThrowable(msg, e)
                    }

                    CorePluginMessages.showText("Ihre PDF konnte nicht gefunden werden")
                    // Returns before startActivity, so no screen opens when the source is missing.
                    return
                }
                resultIntent.setData(Uri.fromFile(file))
            }
            context.startActivity(resultIntent)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val uri = intent?.data

        // A null intent, null data or empty Uri string all end here, and the activity closes
        // without adding the fragment.
        if (uri?.toString().isNullOrEmpty()) {
            val exception = Throwable("$uri is null")
            if (DebugFlags.isEnabled()) {
                Log2.logInfoWithThrowable("No PDF Uri passed", exception)
            }
            finish()
            return
        }

        // The PDF fragment
        supportFragmentManager.commit {
            // This key has to equal the one C24PdfFragment reads its Uri from.
            val pdfFragmentArgs = bundleOf("EXTRA_PDF_URI" to uri)
            val tag = C24PdfFragment::class.java.canonicalName
            add(R.id.fragment_container_view, C24PdfFragment::class.java, pdfFragmentArgs, tag)
        }
    }
}
