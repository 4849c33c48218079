/*
 * Tests DownloadManager against a local MockWebServer, with files written under a temporary
 * directory and every progress report collected in reports. The cases are a plain body, a gzip
 * body, a dropped connection, an error status, a redirect and cancellation. Each download that
 * ends should give exactly one report that is not IN_PROGRESS, either COMPLETED or FAILED. A
 * cancelled download gives no such report. stop shuts the server and deletes the directory after
 * each test.
 */
package app.download

import app.cache.store.ContentEncoding
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DownloadManagerTest {
    /**
     * Port 0 lets the system choose a free port, and url() reads the chosen one back.
     */
    private val server = MockWebServer().apply { start(java.net.InetAddress.getLoopbackAddress(), 0) }
    private val dir: File = Files.createTempDirectory("downloads").toFile()
    private val manager = DownloadManager(dir, intervalMillis = 5)
    /**
     * A list that allows reads while entries are being appended; the cancellation test polls it
     * while its download is still running.
     */
    private val reports = java.util.concurrent.CopyOnWriteArrayList<DownloadProgress>()

    @After
    fun stop() {
        server.shutdown()
        dir.deleteRecursively()
    }

    private fun url() = server.url("/file").toString()

    @Test
    fun plainBodyCompletes() = runBlocking {
        // The server sends 4 bytes every 20 ms, so the 11-byte body arrives in three pieces and
        // IN_PROGRESS reports come before completion.
        server.enqueue(MockResponse().setBody("hello world").throttleBody(4, 20, TimeUnit.MILLISECONDS))
        val result = manager.download(url()) { reports += it }
        assertEquals("hello world", File(result.filePath).readText())
        assertEquals(ContentEncoding.NONE, result.encoding)
        assertEquals(DownloadProgress.Status.IN_PROGRESS, reports.first().status)
        // 'hello world' is 11 bytes, so the final report shows 11 of 11 processed and COMPLETED.
        assertEquals(DownloadProgress(result.filePath, null, 11, 11, DownloadProgress.Status.COMPLETED), reports.single { it.status != DownloadProgress.Status.IN_PROGRESS })
        // The request asks for gzip even though this server's body is plain.
        assertEquals("accept-encoding: gzip", server.takeRequest().headers.toString().lines().first { it.startsWith("accept-encoding") })
    }

    @Test
    fun gzipBodyIsDecoded() = runBlocking {
        val text = "compressed ".repeat(100)
        // 1100 characters of text, gzip-compressed in memory.
        val gzip = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()
        server.enqueue(MockResponse().setBody(Buffer().write(gzip)).setHeader("Content-Encoding", "gzip"))
        val result = manager.download(url()) { reports += it }
        assertEquals(text, File(result.filePath).readText())
        // The saved file is decoded text with encoding NONE, but the byte count follows the
        // compressed size, and the cached file keeps the compressed bytes.
        assertEquals(ContentEncoding.NONE, result.encoding)
        assertEquals(gzip.size.toLong(), reports.first { it.status == DownloadProgress.Status.COMPLETED }.totalBytes)
        assertEquals(gzip.size.toLong(), File(manager.cache.findByUrl(url())!!.filePath()!!).length())

        server.enqueue(MockResponse().setBody(Buffer().write(gzip)).setHeader("Content-Encoding", "gzip"))
        // Skipping the cache, the same response is reported as GZIP.
        val raw = manager.download(url(), useCache = false) {}
        assertEquals(ContentEncoding.GZIP, raw.encoding)
    }

    @Test
    fun failingServerEndsFailed() = runBlocking {
        // The server closes the connection before sending any response.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val thrown = runCatching { manager.download(url()) { reports += it } }.exceptionOrNull()
        assertNotNull(thrown)
        val failed = reports.single { it.status != DownloadProgress.Status.IN_PROGRESS }
        assertEquals(DownloadProgress.Status.FAILED, failed.status)
        // The FAILED report carries the thrown exception's message as its error.
        assertEquals(thrown!!.message, failed.error)
    }

    @Test
    fun errorStatusEndsFailedAndKeepsEarlierFile() = runBlocking {
        server.enqueue(MockResponse().setBody("good"))
        val good = manager.download(url()) {}
        server.enqueue(MockResponse().setResponseCode(404).setBody("<html>404 Not Found</html>"))
        // A 404 makes the download throw and report FAILED, and the earlier file for the same URL
        // is still readable afterwards.
        assertNotNull(runCatching { manager.download(url()) { reports += it } }.exceptionOrNull())
        assertEquals(DownloadProgress.Status.FAILED, reports.single { it.status != DownloadProgress.Status.IN_PROGRESS }.status)
        assertEquals("good", File(good.filePath).readText())
    }

    @Test
    fun redirectedDownloadCompletesWithFinalBody() = runBlocking {
        // The client follows the 302, so the server sees /file first and then the new path, and
        // the file holds the second body.
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/new/report.txt"))
        server.enqueue(MockResponse().setBody("final body"))
        val result = manager.download(url()) { reports += it }
        assertEquals(DownloadProgress.Status.COMPLETED, reports.single { it.status != DownloadProgress.Status.IN_PROGRESS }.status)
        assertEquals("final body", File(result.filePath).readText())
        assertEquals("/file", server.takeRequest().path)
        assertEquals("/new/report.txt", server.takeRequest().path)
    }

    @Test
    fun cancelledDownloadReportsNoFailure() = runBlocking {
        // 1000 bytes at 10 bytes every 50 ms take about five seconds, which leaves time to cancel
        // partway through.
        server.enqueue(MockResponse().setBody("x".repeat(1000)).throttleBody(10, 50, TimeUnit.MILLISECONDS))
        val download = async { manager.download(url()) { reports += it } }
        // Waits until some bytes have been processed, so the cancel lands in the middle of the
        // body.
        while (reports.none { it.processedBytes > 0 }) delay(5)
        download.cancel()
        assertTrue(runCatching { download.await() }.exceptionOrNull() is CancellationException)
        // Cancellation leaves only IN_PROGRESS reports.
        assertTrue(reports.none { it.status != DownloadProgress.Status.IN_PROGRESS })
    }
}
