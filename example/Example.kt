// The README's example: a few of the app's parts called as a caller would, printing what came back.
import app.download.DownloadManager
import app.strings.WebUtils
import app.transfer.TransferJobManager
import app.transfer.TransferRequest
import com.mineza.core.db.UmAppDatabase
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import kotlinx.coroutines.runBlocking

/**
 * runBlocking lets main call the suspending download and enqueue and wait for each of them to
 * finish.
 */
fun main() = runBlocking {
    println("resolved link: " + WebUtils.resolveLink("https://example.org/courses/intro/index.html", "../media/video.mp4"))

    // A local server that serves one file
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/notes.txt") { exchange ->
        val body = "Lesson notes, served on this machine.\n".toByteArray()
        // The body length is sent up front, so the response carries a known content length instead
        // of a chunked one.
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
    server.start()
    val dir = Files.createTempDirectory("example").toFile()
    try {
        // Port 0 at creation lets the system pick a free loopback port; the URL reads back the
        // port it got.
        val url = "http://localhost:${server.address.port}/notes.txt"
        // Every progress report is printed; the last one is COMPLETED or FAILED.
        val result = DownloadManager(dir).download(url) { println("progress: ${it.status} ${it.processedBytes}/${it.totalBytes}") }
        println("downloaded ${result.filePath}: " + File(result.filePath).readText().trim())

        val db = UmAppDatabase(File(dir, "app.db").path)
        // Job id 0 makes a new job; 38 is the byte length of the served body, newline included.
        val job = TransferJobManager(db).enqueue(0, listOf(TransferRequest.Item(url, File(dir, "notes.txt").path, 38)))
        println("saved transfer job ${job.tjUid}, read back: " + db.transferJobDao.findByUid(job.tjUid))
        db.close()
    } finally {
        // The server is stopped and the temporary directory is deleted, with the database and the
        // downloaded file in it, even when a step above throws.
        server.stop(0)
        dir.deleteRecursively()
    }
}
