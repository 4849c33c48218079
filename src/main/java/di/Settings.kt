package di

import java.io.File
import java.util.Properties

/** Settings kept in a properties [file], written on each change. */
class Settings(private val file: File) {
    private val values = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    @Synchronized
    fun set(key: String, value: Any) {
        values[key] = value.toString()
        // The whole file is rewritten on every set, and Synchronized keeps concurrent writes from
        // interleaving.
        file.outputStream().use { values.store(it, null) }
    }
}
