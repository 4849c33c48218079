package modules

import provider.SerializerProvider
import reflection.ClassRef
import serializer.ValueSerializer

/** Receives each registration of a serializers module. */
interface SerializerCollector {
    fun <T : Any> registerSerializer(kClass: ClassRef<T>, serializer: ValueSerializer<T>)

    fun <T : Any> registerDeserializerProvider(kClass: ClassRef<T>, provider: SerializerProvider)

    fun <T : Any> registerDefaultDeserializer(baseClass: ClassRef<T>, defaultDeserializerProvider: SerializerProvider)

    fun <T : Any> registerDefaultSerializer(baseClass: ClassRef<T>, defaultSerializerProvider: SerializerProvider)

    fun <T : Any> registerPolymorphicSerializer(baseClass_: ClassRef<T>, actualClass: ClassRef<out T>, actualSerializer: ValueSerializer<out T>)
}
