package de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Describes a certificate to upload: its headline, identifiers and page limits.
 */
@Parcelize
internal data class CertificatesUploadType(
    val headline: String,
    val certificateIdentifier: String,
    val serviceIdentifiers: List<String>,
    val expectedPages: Int,
    val maxPages: Int,
    val minPages: Int,
) : Parcelable
