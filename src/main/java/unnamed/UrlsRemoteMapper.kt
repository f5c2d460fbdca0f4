/*
 * Converts a possibly null UrlsRemote into Urls and requires all four links to be present.
 */
package unnamed

object UrlsRemoteMapper {
    fun toUrls(remote: UrlsRemote?): Urls {
        val helpCenter = remote?.helpCenterUrl
        val imprint = remote?.imprintUrl
        val tips = remote?.moreTipsUrl
        val terms = remote?.termsAndConditionsUrl
        // A null remote makes every field null, so it throws too; an empty string also counts as
        // missing.
        if (helpCenter.isNullOrEmpty() || imprint.isNullOrEmpty() || tips.isNullOrEmpty() || terms.isNullOrEmpty()) {
            throw IllegalStateException("UrlsRemote has null values")
        }
        return Urls(helpCenter, imprint, tips, terms)
    }
}
