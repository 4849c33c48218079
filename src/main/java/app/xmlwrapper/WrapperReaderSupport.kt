package app.xmlwrapper

import app.xmllocation.ElementLocation

object WrapperReaderSupport {
    /** The element the reader starts becomes its pending location, inside the current one. */
    @JvmStatic
    fun onStartElement(reader: WrapperXmlReader) {
        // Pending, not current: the start tag itself is still reported inside its parent.
        reader.setPendingLocation(ElementLocation(reader.getLocation(), reader.getDelegate().localName))
    }
}
