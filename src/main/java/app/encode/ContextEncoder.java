/*
 * Encodes a value into a caller-supplied context and may throw IOException.
 */
package app.encode;

import java.io.IOException;

public interface ContextEncoder<TValue, TContext> {
  void encode(TValue obj, TContext valueEncoderContext) throws IOException;
}
