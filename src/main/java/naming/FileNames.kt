package naming

import java.security.MessageDigest

/** A file name that stands for [url]: its SHA-256 in hex, with ".gz" when the bytes are encoded. */
fun fileNameOf(url: String, encoded: Boolean): String =
    MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).joinToString("") { "%02x".format(it) } +
        if (encoded) ".gz" else ""
