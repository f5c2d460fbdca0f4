/*
 * Shows a PDF file as a list of pages. onViewCreated reads the Uri argument, opens the file
 * read-only and builds a PdfRenderer. It then gives a PdfPageAdapter one item per page. Any
 * failure is caught and logged, which leaves the list empty. onDestroyView closes the renderer.
 */
package de.talrato.profis.partner.pluginapi.pdf

import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import de.talrato.profis.partner.pluginapi.databinding.C24PdfFragmentBinding
import unnamed.DebugFlags
import unnamed.Log2
import unnamed.PageItem2
import unnamed.PdfPageAdapter
import androidx.core.net.toFile

@Keep
public open class C24PdfFragment : C24ViewBindingFragment<C24PdfFragmentBinding>() {

    final override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ) -> C24PdfFragmentBinding = C24PdfFragmentBinding::inflate

    private var renderer: PdfRenderer? = null
    private var pageAdapter: PdfPageAdapter? = null

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding?.pdfRecyclerView
        // Keeps two off-screen page views before they are recycled.
        recyclerView?.setItemViewCacheSize(2)

        val uri = arguments?.get("EXTRA_PDF_URI") as? Uri
        if (DebugFlags.isEnabled()) {
            Log2.logInfo("$uri")
        }
        if (uri == null) {
            if (DebugFlags.isEnabled()) {
                Log2.logInfoWithThrowable("URI is null", Throwable("URI is missing"))
            }
            return
        }

        try {
            // toFile accepts only file-scheme Uris and throws on any other scheme, which the outer
            // catch handles.
            val file = uri.toFile()
            val parcel = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val pr = try {
                PdfRenderer(parcel)
            } catch (e: Exception) {
                // The renderer owns the descriptor only after it is constructed, so a failed
                // construction closes it here before rethrowing.
                runCatching { parcel.close() }
                throw e
            }
            renderer = pr
            val pa = PdfPageAdapter(pr)
            pageAdapter = pa
            recyclerView?.adapter = pa
            // One item per page index, e.g. pageCount 3 gives PageItem2(0), PageItem2(1) and
            // PageItem2(2).
            val list = (0 until pr.pageCount).map { PageItem2(it) }
            pageAdapter?.submitList(list)
        } catch (e: Exception) {
            if (DebugFlags.isEnabled()) {
                Log2.logInfoWithThrowable("failed to fetch PDF list", e)
            }
        }
    }

    public final override fun onDestroyView() {
        pageAdapter = null
        // Closing the renderer also closes the descriptor it owns; runCatching swallows any error
        // from closing.
        runCatching { renderer?.close() }
        super.onDestroyView()
    }

    override val message: String = "core.web"

}
