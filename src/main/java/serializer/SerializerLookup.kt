package serializer

import kotlinx.serialization.serializerOrNull
import reflection.ClassRef

object SerializerLookup {
    /** The class's kotlinx serializer, or null when it has none. */
    fun find(classRef: ClassRef<*>): ValueSerializer<*>? = serializerOrNull(classRef.kClass.java)?.let { ValueSerializer(it) }
}
