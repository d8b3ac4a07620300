/*
 * Turns an object into text, written either to a Writer or returned as a String.
 */
package app.encode;

import java.io.IOException;
import java.io.Writer;

public interface TextFormatter {

  void writeTo(Object obj, Writer writer) throws IOException;

  String toText(Object obj);
}
