package bytepacket

import kotlinx.io.Source
import kotlinx.io.readByteArray

/** Every byte left in this packet. */
fun Source.readBytes(): ByteArray = readByteArray()
