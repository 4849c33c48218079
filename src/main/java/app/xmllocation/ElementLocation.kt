package app.xmllocation

import nl.adaptivity.xmlutil.XmlReader

/** Where a reader is: inside the element [name], itself inside [parent] (null at the document). */
data class ElementLocation(val parent: ElementLocation?, val name: String) : XmlReader.LocationInfo {
    /**
     * trimEnd avoids a double slash under the root: root "" prints "/", its child "a" "/a", then
     * "/a/b".
     */
    override fun toString(): String = if (parent == null) "/$name" else "${parent.toString().trimEnd('/')}/$name"
}
