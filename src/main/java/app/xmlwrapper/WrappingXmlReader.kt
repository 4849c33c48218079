package app.xmlwrapper

import app.xmllocation.ElementLocation
import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.XmlReader

/**
 * Reads [delegate] without the elements of the wrapper namespace, declarations and processing
 * instructions, tracking the element it is in; a pending location takes effect at the next event.
 */
class WrappingXmlReader(private val delegate: XmlReader) : WrapperXmlReader, XmlReader by delegate {
    /**
     * The document root: an empty name, printed as "/".
     */
    private var location = ElementLocation(null, "")

    private var pendingLocation: ElementLocation? = null

    override fun getDelegate(): XmlReader = delegate

    override fun getLocation(): ElementLocation = location

    override fun setPendingLocation(location: ElementLocation) {
        pendingLocation = location
    }

    override fun next(): EventType {
        // Applied before moving on, so an element started at the last event becomes current for
        // the events after it.
        pendingLocation?.let { location = it }
        // Cleared so each pending location takes effect only once.
        pendingLocation = null
        return WrapperXmlReader.WrapperXmlReaderDefaults.next(this)
    }

    /** Skips to the next tag through [next], so wrapper elements are dropped here too. */
    override fun nextTag(): EventType = super<XmlReader>.nextTag()

    /**
     * Built from this reader, so it reports the tracked location rather than the delegate's.
     */
    override val extLocationInfo: XmlReader.LocationInfo?
        get() = WrapperXmlReader.WrapperXmlReaderDefaults.locationOf(this)
}
