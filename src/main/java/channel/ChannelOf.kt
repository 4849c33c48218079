package channel

import io.ktor.utils.io.ByteReadChannel
import kotlinx.io.Source

/** A channel that yields what [source] holds, then ends. */
fun channelOf(source: Source): ByteReadChannel = ByteReadChannel(source)
