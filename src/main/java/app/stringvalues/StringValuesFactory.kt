package app.stringvalues

import com.mineza.core.util.stringvalues.IStringValues

object StringValuesFactory {
    /** Values that hold what [map] holds, in its order. */
    @JvmStatic
    fun fromMap(map: Map<String, List<String>>): IStringValues = object : IStringValues {
        // Copied into a LinkedHashMap: later changes to map do not show here, and its key order is
        // kept.
        private val values = LinkedHashMap(map)

        // An unknown name gives null, not an empty list.
        override fun getAll(name: String) = values[name]

        override fun names() = values.keys
    }
}
