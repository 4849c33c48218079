package com.mineza.core.util.stringvalues

import app.stringvalues.StringValuesFactory

/** Values listed by name, such as headers. */
interface IStringValues {
    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    fun getAll(name: String): List<String>?

    fun names(): Set<String>

    companion object {
        /** The empty values. */
        fun empty(): IStringValues = StringValuesFactory.fromMap(emptyMap())
    }
}
