package reflection

import kotlin.reflect.KClass

/** A class as the serializer registry names it. */
data class ClassRef<T : Any>(val kClass: KClass<T>) {
    fun typeName(): String = kClass.java.name
}
