package app.download

/** One report of a download: the file once done, the error once failed, and the bytes so far. */
data class DownloadProgress(
    val filePath: String?,
    val error: String?,
    val totalBytes: Long,
    val processedBytes: Long,
    val status: Status,
) {
    /**
     * COMPLETED and FAILED end a download; no report follows either.
     */
    enum class Status { IN_PROGRESS, COMPLETED, FAILED }
}
