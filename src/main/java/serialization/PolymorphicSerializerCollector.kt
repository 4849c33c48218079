/*
 * Gathers the concrete subclass serializers that a serializers module registers polymorphically,
 * optionally only those under one base class. Contextual and default-provider registrations are
 * accepted and dropped. Only polymorphic appends to the list that getSerializers returns.
 */
package serialization

import kotlin.reflect.KClass

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleCollector

/**
 * A null baseClass disables filtering, so subclass serializers under every base class are
 * collected.
 */
internal class PolymorphicSerializerCollector(
    private val baseClass: KClass<*>?
) : SerializersModuleCollector {
    private val serializers = mutableListOf<KSerializer<*>>()

    override fun <T : Any> contextual(
        kClass: KClass<T>,
        serializer: KSerializer<T>
    ) {

    }

    override fun <T : Any> contextual(
        kClass: KClass<T>,
        provider: (List<KSerializer<*>>) -> KSerializer<*>
    ) = Unit

    override fun <T : Any> polymorphicDefaultDeserializer(
        baseClass: KClass<T>,
        defaultDeserializerProvider: (String?) -> DeserializationStrategy<T>?
    ) = Unit

    override fun <T : Any> polymorphicDefaultSerializer(
        baseClass: KClass<T>,
        defaultSerializerProvider: (T) -> SerializationStrategy<T>?
    ) = Unit

    override fun <T : Any, S : T> polymorphic(
        baseClass_: KClass<T>,
        actualClass: KClass<S>,
        actualSerializer: KSerializer<S>
    ) {
        // Only collect serializers for the requested base class, or all of them when none is set
        if (baseClass != null && baseClass != baseClass_) return
        // Nothing is deduplicated; list order follows registration order.
        serializers.add(actualSerializer)
    }

    fun getSerializers(): List<KSerializer<*>> {
        // Returns the live backing list, so later polymorphic calls are visible through it.
        return serializers
    }
}
