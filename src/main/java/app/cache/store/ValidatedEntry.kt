/*
 * Couples an entry URL with its headers in one value-compared data class.
 */
package app.cache.store

import http.Headers

data class ValidatedEntry(val url: String, val headers: Headers)
