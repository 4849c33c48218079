package serialization

import modules.SerializerCollector

import provider.SerializerProvider

import reflection.ClassRef

import serializer.ValueSerializer

/**
 * Gathers subclass serializers registered under one polymorphic base, or under any base when
 * baseClass is null.
 */
internal class PolymorphicSerializerCollector(
    private val baseClass: ClassRef<*>?
) : SerializerCollector {
    private val serializers = mutableListOf<ValueSerializer<*>>()

    /**
     * Non-polymorphic registrations are ignored; only subclass serializers are collected.
     */
    override fun <T : Any> registerSerializer(
        kClass: ClassRef<T>,
        serializer: ValueSerializer<T>
    ) {

    }

    override fun <T : Any> registerDeserializerProvider(
        kClass: ClassRef<T>,
        provider: SerializerProvider
    ) = Unit

    override fun <T : Any> registerDefaultDeserializer(
        baseClass: ClassRef<T>,
        defaultDeserializerProvider: SerializerProvider
    ) = Unit

    override fun <T : Any> registerDefaultSerializer(
        baseClass: ClassRef<T>,
        defaultSerializerProvider: SerializerProvider
    ) = Unit

    override fun <T : Any> registerPolymorphicSerializer(
        baseClass_: ClassRef<T>,
        actualClass: ClassRef<out T>,
        actualSerializer: ValueSerializer<out T>
    ) {
        // Only collect serializers for the requested base class, or all of them when none is set
        if (baseClass != null && baseClass != baseClass_) return
        // Duplicates are kept, in registration order.
        serializers.add(actualSerializer)
    }

    fun getSerializers(): List<ValueSerializer<*>> {
        // Returns the live list, so later registrations still show up in it.
        return serializers
    }
}
