package serialization

import app.account.AccountClient
import app.di.ClientTypeToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test
import reflection.ClassRef
import serializer.ValueSerializer
import typetokens.ProgressTypeToken

@Serializable
@SerialName("custom")
class Named

open class Base
class Plain : Base()

class SerializersTest {
    private val named = ValueSerializer(Named.serializer())

    @Test
    fun polymorphicCollectionFilteredByBase() {
        val forBase = PolymorphicSerializerCollector(ClassRef(Base::class))
        val forAll = PolymorphicSerializerCollector(null)
        for (collector in listOf(forBase, forAll)) {
            collector.registerPolymorphicSerializer(ClassRef(Any::class), ClassRef(Named::class), named)
            collector.registerPolymorphicSerializer(ClassRef(Base::class), ClassRef(Plain::class), named as ValueSerializer<out Base>)
            collector.registerSerializer(ClassRef(Named::class), named)
        }
        assertEquals(1, forBase.getSerializers().size)
        assertEquals(listOf(named, named), forAll.getSerializers())
    }

    @Test
    fun serialNameWithAndWithoutSerializer() {
        assertEquals("custom", ClassRef(Named::class).serialName())
        assertEquals("serialization.Plain", ClassRef(Plain::class).serialName())
    }

    @Test
    fun typeTokenCapturesType() {
        assertEquals(AccountClient::class.java, ClientTypeToken().superType)
        assertEquals(progress.Progress::class.java, ProgressTypeToken().superType)
    }
}
