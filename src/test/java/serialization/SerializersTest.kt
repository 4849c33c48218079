/*
 * Checks serializer helpers: which polymorphic registrations a collector keeps for a given base
 * class, how a class's serial name is found, and that type tokens record their type argument.
 */
package serialization

import app.account.AccountClient
import app.di.ClientTypeToken
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test
import typetokens.ProgressTypeToken

@Serializable
@SerialName("custom")
class Named

open class Base
class Plain : Base()

class SerializersTest {
    private val named = Named.serializer()

    @Test
    fun polymorphicCollectionFilteredByBase() {
        val forBase = PolymorphicSerializerCollector(Base::class)
        val forAll = PolymorphicSerializerCollector(null)
        // Both collectors get the same three registrations: polymorphic under Any, polymorphic
        // under Base, and one contextual.
        for (collector in listOf(forBase, forAll)) {
            collector.polymorphic(Any::class, Named::class, named)
            collector.polymorphic(Base::class, Plain::class, named as KSerializer<Plain>)
            collector.contextual(Named::class, named)
        }
        // Only the Base registration passes the filter. The null base keeps both polymorphic ones,
        // and neither collector keeps the contextual one.
        assertEquals(1, forBase.getSerializers().size)
        assertEquals(listOf(named, named), forAll.getSerializers())
    }

    @Test
    fun serialNameWithAndWithoutSerializer() {
        assertEquals("custom", Named::class.serialName())
        // Without a generated serializer, the qualified class name is used.
        assertEquals("serialization.Plain", Plain::class.serialName())
    }

    @Test
    fun typeTokenCapturesType() {
        assertEquals(AccountClient::class.java, ClientTypeToken().superType)
        assertEquals(progress.Progress::class.java, ProgressTypeToken().superType)
    }
}
