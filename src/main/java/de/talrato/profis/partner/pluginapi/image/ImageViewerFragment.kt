/*
 * Shows one image, given by its Uri argument, full screen. onCreate sets up the shared-element
 * transitions. onViewCreated postpones the enter transition, starts loading the Uri into the image
 * view with an auth header, then resumes the transition and wires the image click and the back
 * button. A null Uri is only logged, and the load still runs with it.
 */
package de.talrato.profis.partner.pluginapi.image

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil3.load
import coil3.size.ViewSizeResolver
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import de.talrato.profis.partner.pluginapi.databinding.C24FragmentImageViewerBinding
import unnamed.BundleArgumentProperty
import unnamed.DelegateAdapter
import unnamed.ImageClickListener
import unnamed.ImageDelegate
import unnamed.ImageScreenConfigurator
import unnamed.Logger
import unnamed.PlaceholderDelegate
import unnamed.ProgressDelegate
import unnamed.addAuthHeader
import unnamed.setThrottledClickListener

class ImageViewerFragment : C24ViewBindingFragment<C24FragmentImageViewerBinding>() {

    private var uri by BundleArgumentProperty<Uri?>(null)

    /** The image to show (its [uri] argument), as the file download sets it. */
    var imageUri: Uri?
        get() = uri
        set(value) {
            uri = value
        }

    override val message: String = "core.web"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val adapter = DelegateAdapter()
        adapter.startIndex = 0
        adapter.addDelegate(ImageDelegate())
        adapter.addDelegate(PlaceholderDelegate())
        adapter.addDelegate(ProgressDelegate())

        sharedElementEnterTransition = adapter
        sharedElementReturnTransition = null
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> C24FragmentImageViewerBinding =
        C24FragmentImageViewerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resumed below as soon as the load request is issued, not when the image finishes,
        // because coil's load returns at once and loads asynchronously.
        postponeEnterTransition()

        if (uri == null) {
            Logger.warning("received a null uri")
        }

        binding?.apply {
            val uri = this@ImageViewerFragment.uri

            pvImage.apply {
                load(uri) {
                    addAuthHeader()
                    // The target size is the view's width and height once it is laid out (in
                    // onViewCreated both are still 0, which coil refuses).
                    size(ViewSizeResolver(pvImage))
                }
                startPostponedEnterTransition()

                setOnClickListener(ImageClickListener(this@ImageViewerFragment))
            }

            // Goes through the activity's back dispatcher, so it acts like system back; it does
            // nothing while the fragment has no activity.
            ibBack.setThrottledClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }

        setScreenConfigurator(ImageScreenConfigurator())
    }

    companion object
}
