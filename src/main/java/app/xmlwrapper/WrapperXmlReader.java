/*
 * Reader that wraps a delegate XmlReader and hides parts of its event stream. Wrapper-namespace
 * start and end tags, document declarations, processing instructions and start-document events are
 * all skipped. It also tracks an element location: start tags go to
 * WrapperReaderSupport.onStartElement, and end tags move the pending location up one level.
 */
package app.xmlwrapper;

import app.xmllocation.ElementLocation;

import nl.adaptivity.xmlutil.EventType;
import nl.adaptivity.xmlutil.XmlReader;

public interface WrapperXmlReader extends XmlReader {

    XmlReader getDelegate();

    ElementLocation getLocation();

    void setPendingLocation(ElementLocation location);

    @Override
    EventType next();

    abstract class WrapperXmlReaderDefaults {
        public static XmlReader.LocationInfo locationOf(WrapperXmlReader reader) {
            return reader.getLocation();
        }

        public static EventType next(WrapperXmlReader reader) {
            // Each skipped event is handled by calling reader.next() again, so the
            // implementation's own next is used. A run of n skipped events nests n calls deep.
            EventType type = reader.getDelegate().next();
            switch (type) {
                case START_ELEMENT: {
                    // The namespace is read from the delegate, which is already positioned on the
                    // event just returned.
                    if ("http://wrapperns".contentEquals(reader.getDelegate().getNamespaceURI())) {
                        return reader.next();
                    }

                    WrapperReaderSupport.onStartElement(reader);
                    return type;
                }
                case END_ELEMENT: {
                    // End tags in the wrapper namespace are dropped too; recursion fetches the
                    // next event instead.
                    if ("http://wrapperns".contentEquals(reader.getDelegate().getNamespaceURI())) {
                        return reader.next();
                    } else {
                        // The root has no parent, so the location stays at the current element
                        // rather than becoming null.
                        ElementLocation newLocation = reader.getLocation().getParent();
                        if (newLocation == null) {
                            newLocation = reader.getLocation();
                        }

                        reader.setPendingLocation(newLocation);
                        return type;
                    }
                }
                // These three event types are never returned to the caller; they fall through to
                // the next event.
                case DOCDECL:
                case PROCESSING_INSTRUCTION:
                case START_DOCUMENT: {
                    return reader.next();
                }
                default: {
                    return type;
                }
            }
        }
    }
}
