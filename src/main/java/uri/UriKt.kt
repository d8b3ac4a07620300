/*
 * Converts a file-scheme Uri into a File built from its path, throwing IllegalArgumentException
 * otherwise.
 */
package uri

import android.net.Uri
import java.io.File

fun Uri.toFile(): File {
  val path: String
  require(scheme == "file") { "Uri lacks 'file' scheme: $this" }
  path = requireNotNull(this.path) { "Uri path is null: $this" }
  return File(path)
}
