/*
 * Inflates a vector drawable XML resource into a cache entry holding the finished image vector and
 * the given network policy.
 */
package unnamed

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml

object XmlThemeParser {
    @JvmStatic
    fun inflate(
        theme: Resources.Theme?,
        resources: Resources,
        parser: XmlResourceParser,
        networkPolicy: Int
    ): ImageVectorCache.ImageVectorEntry {
        val viewAttributeSet = Xml.asAttributeSet(parser)
        val elementParser = AndroidVectorParser(parser)
        // The root element sets up the image builder; the child elements parsed below are added
        // into it.
        val imageBuilder = VectorDrawableParser.parseImageVector(elementParser, resources, theme, viewAttributeSet);

        // Each parseElement call receives the previous result and returns the updated value, so it
        // builds up across all elements.
        var changingConfiguration = 0
        while (!VectorDrawableParser.isAtEndOfDocument(parser)) {
            changingConfiguration = VectorDrawableParser.parseElement(elementParser, resources, viewAttributeSet, theme, imageBuilder, changingConfiguration)
            // Advances the parser past the element just handled; without it the loop would process
            // the same element forever.
            parser.next()
        }

        return ImageVectorCache.ImageVectorEntry(imageBuilder.build(), networkPolicy)

    }
}
