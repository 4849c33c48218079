package serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** A kotlinx serializer, with its descriptor. */
class ValueSerializer<T>(val serializer: KSerializer<T>) {
    val descriptor = Descriptor(serializer.descriptor)

    class Descriptor(private val descriptor: SerialDescriptor) {
        fun serialName(): String = descriptor.serialName
    }
}
