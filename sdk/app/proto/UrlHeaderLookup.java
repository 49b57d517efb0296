/*
 * Finds a header value in two steps. It first picks a per-URL map, keyed by the Uri's string form
 * or else by the url argument, and then reads the key inside that map; any missing piece yields
 * null.
 */
package app.proto;

import android.net.Uri;
import collection.KeyValueMap;

public final class UrlHeaderLookup implements UriValueLookup {
    public final KeyValueMap<String, KeyValueMap<String, String>> headersByUrl;

    public UrlHeaderLookup(KeyValueMap<String, KeyValueMap<String, String>> headersByUrl) {
        this.headersByUrl = headersByUrl;
    }

    @Override
    public final String getHeader(Uri uri, String url, String prefix, String key) {
        KeyValueMap<String, String> headers;
        String urlKey = uri != null ? uri.toString() : url;
        if (urlKey == null || this.headersByUrl == null) {
            headers = null;
        } else {
            headers = this.headersByUrl.getOrDefault(urlKey, null);
        }
        if (headers == null) {
            return null;
        }
        if (prefix != null) {
            // When a prefix is given, the key is replaced by the helper's result from prefix and
            // key before the inner lookup.
            key = androidx.activity.h_2.g(prefix, key);
        }
        return (String) headers.getOrDefault(key, null);
    }
}
