/*
 * Pulls events from the binary XML until END_DOCUMENT. The manifest element gives the package, and
 * each uses-permission element adds its android:name to items in document order. The result feeds
 * the declaration check in PermissionInfo.
 */
package manifest;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import core.ManifestAttributes;

/** Reads the package name and the uses-permission entries of the manifest in an asset cookie. */
public final class ManifestParser {
    /** The process name read from /proc/self/cmdline, once known. */
    public static String cachedProcessName;


    public static ManifestAttributes parse(Context context, int cookie) throws IOException, XmlPullParserException {
        ManifestAttributes attributes = new ManifestAttributes();
        // The cookie picks which loaded asset path's manifest is opened.
        XmlResourceParser parser = context.getAssets().openXmlResourceParser(cookie, "AndroidManifest.xml");
        try {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG)
                    continue;
                if ("manifest".equals(parser.getName()))
                    attributes.packageName = parser.getAttributeValue(null, "package");
                else if ("uses-permission".equals(parser.getName()))
                    attributes.items.add(parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name"));
            }
        } finally {
            // Closed in finally, so a parse error still frees the parser before the exception
            // leaves.
            parser.close();
        }
        return attributes;
    }
}
