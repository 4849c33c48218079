package serialization

import reflection.ClassRef

import serializer.SerializerLookup

/**
 * The descriptor name wins when a serializer is found; otherwise typeName() is used.
 */
fun ClassRef<*>.serialName(): String {
    // Descriptor name of the serializer found for this class (may be null)
    val fromDescriptor = SerializerLookup.find(this)?.descriptor?.serialName()
    if (fromDescriptor != null) return fromDescriptor

    // Fallback to the class's own name
    return typeName()
}
