package app.cache.store

import file.LocalPath

/**
 * cache directory roots.
 *
 * @property tmpWorkPath tmp work dir
 * @property persistentPath permanent files dir
 * @property cachePath HTTP cache storage area
 */
data class CachePaths(
    val tmpWorkPath: LocalPath,
    val persistentPath: LocalPath,
    val cachePath: LocalPath,
)
