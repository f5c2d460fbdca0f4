/*
 * PDF preview on C24PdfFragment: the message is the fixed plugin id, the title is a string
 * resource read at construction, and a PdfPreviewConfigurator sets up the screen after view
 * creation.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.pdfviewer

import android.os.Bundle
import android.view.View

import de.talrato.profis.partner.pluginapi.pdf.C24PdfFragment

import unnamed.PdfPreviewConfigurator
import unnamed.getStringRes

class CraftsmenPdfPreviewFragment : C24PdfFragment() {

  private val pluginId = "plugin.craftsmen"

  override val message: String get() {
    return pluginId
  }
  var title: String = getStringRes(2131952406)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configureScreen(PdfPreviewConfigurator(this))
  }
}
