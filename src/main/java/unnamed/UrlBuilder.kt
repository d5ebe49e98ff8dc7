package unnamed

/** Appends a "key=value" parameter to a URL's query. */
object UrlBuilder {
    @JvmStatic
    fun appendParam(url: String?, param: String): String? {
        if (url.isNullOrEmpty()) return url
        // Example: "x?a=1" with "b=2" gives "x?a=1&b=2". A null or empty URL comes back as it is.
        return url + (if (url.contains('?')) "&" else "?") + param
    }
}
