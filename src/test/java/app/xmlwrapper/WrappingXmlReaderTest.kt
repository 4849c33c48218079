/*
 * Tests WrappingXmlReader over KtXmlReader. Elements in the namespace bound to prefix w are hidden
 * together with their end tags, and their children come through as children of the enclosing
 * element. The declaration, doctype and processing instruction give no events. Each event is
 * recorded with its text or local name and the reader's location, a path of element names that
 * leaves wrapper elements out.
 */
package app.xmlwrapper

import java.io.StringReader
import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.core.KtXmlReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class WrappingXmlReaderTest {
    private fun reader(xml: String) = WrappingXmlReader(KtXmlReader(StringReader(xml)))

    private fun describe(reader: WrappingXmlReader, event: EventType): String {
        // getLocation() and extLocationInfo must be the same object at every event.
        assertSame(reader.getLocation(), reader.extLocationInfo)
        val detail = when (event) {
            EventType.TEXT -> reader.text
            EventType.START_ELEMENT, EventType.END_ELEMENT -> reader.localName
            else -> ""
        }
        // At a start tag the path is the parent's ('/' for r); at text and end tags it includes
        // the current element, as in 'END_ELEMENT a @/r/a'.
        return "$event $detail @${reader.getLocation()}"
    }

    /** Every event up to the end of the document, each with its location. */
    private fun events(xml: String): List<String> {
        val reader = reader(xml)
        val seen = mutableListOf<String>()
        while (reader.hasNext()) {
            val event = reader.next()
            seen += describe(reader, event)
            // Stops at END_DOCUMENT even if hasNext still reports more.
            if (event == EventType.END_DOCUMENT) break
        }
        return seen
    }

    @Test
    fun dropsWrapperElementsAndTracksLocation() {
        val xml = """<?xml version="1.0"?><!DOCTYPE r><?pi data?><r xmlns:w="http://wrapperns"><w:wrap><a>t</a></w:wrap></r>"""
        // END_DOCUMENT has no detail, hence the two spaces.
        assertEquals(
            listOf("START_ELEMENT r @/", "START_ELEMENT a @/r", "TEXT t @/r/a", "END_ELEMENT a @/r/a", "END_ELEMENT r @/r",
                "END_DOCUMENT  @/"),
            events(xml),
        )
    }

    @Test
    fun eventAfterWrapperEndIsHandled() {
        // An element that follows a wrapper's end tag still arrives, at the depth of the wrapper's
        // parent.
        assertEquals(
            listOf("START_ELEMENT r @/", "START_ELEMENT a @/r", "TEXT 1 @/r/a", "END_ELEMENT a @/r/a",
                "START_ELEMENT b @/r", "TEXT 2 @/r/b", "END_ELEMENT b @/r/b", "END_ELEMENT r @/r"),
            events("""<r xmlns:w="http://wrapperns"><w:g><a>1</a></w:g><b>2</b></r>""").take(8),
        )
        // Two nested wrappers around an empty element: <a/> gives a start and an end with no text
        // between them.
        assertEquals(
            listOf("START_ELEMENT r @/", "START_ELEMENT a @/r", "END_ELEMENT a @/r/a", "START_ELEMENT b @/r",
                "END_ELEMENT b @/r/b", "END_ELEMENT r @/r"),
            events("""<r xmlns:w="http://wrapperns"><w:o><w:i><a/></w:i></w:o><b/></r>""").take(6),
        )
    }

    @Test
    fun nextTagSkipsWrappersAndWhitespace() {
        // nextTag passes over whitespace, a comment and both nested wrappers, returning only the
        // tags of r, a and b.
        val reader = reader("""<r xmlns:w="http://wrapperns"> <w:o> <!-- c --> <w:i><a/></w:i> </w:o> <b/></r>""")
        val tags = (1..6).map { describe(reader, reader.nextTag()) }
        assertEquals(
            listOf("START_ELEMENT r @/", "START_ELEMENT a @/r", "END_ELEMENT a @/r/a", "START_ELEMENT b @/r",
                "END_ELEMENT b @/r/b", "END_ELEMENT r @/r"),
            tags,
        )
    }
}
