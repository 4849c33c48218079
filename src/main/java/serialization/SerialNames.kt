package serialization

import kotlin.reflect.KClass

import kotlinx.serialization.serializerOrNull

/**
 * The descriptor name wins when a serializer is found; otherwise the class's Java name is used.
 */
fun KClass<*>.serialName(): String {
    // Descriptor name of the serializer found for this class (may be null)
    val fromDescriptor = serializerOrNull(java)?.descriptor?.serialName
    if (fromDescriptor != null) return fromDescriptor

    // Fallback to the class's own name
    return java.name
}
