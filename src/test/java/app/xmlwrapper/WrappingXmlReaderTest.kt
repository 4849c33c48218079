package app.xmlwrapper

import app.xmllocation.ElementLocation
import java.io.StringReader
import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.core.KtXmlReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class WrappingXmlReaderTest {
    private fun path(location: ElementLocation): String =
        generateSequence(location) { it.parent }.map { it.name }.toList().reversed().joinToString("/")

    @Test
    fun dropsWrapperElementsAndTracksLocation() {
        val xml = """<?xml version="1.0"?><!DOCTYPE r><?pi data?><r xmlns:w="http://wrapperns"><w:wrap><a>t</a></w:wrap></r>"""
        val reader = WrappingXmlReader(KtXmlReader(StringReader(xml)))
        val seen = mutableListOf<String>()
        while (reader.hasNext()) {
            val event = reader.next()
            seen += "$event ${when (event) { EventType.TEXT -> reader.text; EventType.START_ELEMENT, EventType.END_ELEMENT -> reader.localName; else -> "" }} @${path(reader.getLocation())}"
            assertSame(reader.getLocation(), reader.extLocationInfo)
            if (event == EventType.END_DOCUMENT) break
        }
        assertEquals(
            listOf("START_ELEMENT r @", "START_ELEMENT a @/r", "TEXT t @/r/a", "END_ELEMENT a @/r/a", "END_ELEMENT r @/r"),
            seen.take(5),
        )
        assertEquals(listOf("END_DOCUMENT  @/r"), seen.drop(5)
        )
    }
}
