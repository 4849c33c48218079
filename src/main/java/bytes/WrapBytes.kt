package bytes

import kotlinx.io.Buffer
import kotlinx.io.Source

/** A source that reads [bytes] from the start; the array is copied into it. */
fun wrapBytes(bytes: ByteArray): Source = Buffer().apply { write(bytes) }
