/*
 * Read and write callbacks, each given an int, a pull parser and a serializer, and each returning
 * a boolean.
 */
package app.xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public interface XmlElementHandler {

    boolean readElement(int i, XmlPullParser parser, XmlSerializer serializer);

    boolean writeElement(int i, XmlPullParser parser, XmlSerializer serializer);
}
