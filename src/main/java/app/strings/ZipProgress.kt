/*
 * Immutable value pairing a current file name with a file total and progress.
 */
package app.strings

data class ZipProgress(
    val currentFile: String,
    val totalFiles: Int,
    val progress: Float
)
