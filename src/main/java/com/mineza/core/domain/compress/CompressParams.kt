package com.mineza.core.domain.compress

/**
 * How to compress: the largest width and height to keep, and the mime type to write (null keeps
 * the original's).
 */
data class CompressParams(
    val maxWidth: Int = 1920,
    val maxHeight: Int = 1920,
    val targetMimeType: String? = null,
)
