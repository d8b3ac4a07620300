/*
 * Accepts string or boolean values; each call returns a ValueEncoderContext and may throw
 * IOException.
 */
package app.encode;

import java.io.IOException;

public interface ValueEncoderContext {
  ValueEncoderContext addString(String value) throws IOException;

  ValueEncoderContext addBoolean(boolean value) throws IOException;
}
