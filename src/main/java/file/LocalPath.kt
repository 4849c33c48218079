package file

/** A path on this machine's file system. */
typealias LocalPath = java.nio.file.Path
