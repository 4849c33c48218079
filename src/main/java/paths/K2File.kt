package paths

import java.io.File
import kotlinx.io.files.Path

/** This file as a kotlinx-io path. */
fun File.toK2File(): Path = Path(path)
