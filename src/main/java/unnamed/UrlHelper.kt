/*
 * A null URL gives a null parameter; an empty or absent value counts as invalid.
 */
package unnamed

import android.net.Uri

/** Reads a URL's query parameters. */
object UrlHelper {
    @JvmStatic
    fun getParam(url: String?, name: String): String? = url?.let { Uri.parse(it).getQueryParameter(name) }

    @JvmStatic
    fun isValidParam(value: String?): Boolean = !value.isNullOrEmpty()
}
