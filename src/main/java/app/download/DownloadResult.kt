package app.download

import app.cache.store.ContentEncoding

/** The downloaded file and the encoding its bytes are in. */
data class DownloadResult(val filePath: String, val encoding: ContentEncoding)
