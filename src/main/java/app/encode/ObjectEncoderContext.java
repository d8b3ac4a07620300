/*
 * Receives an object's fields, each one keyed by a FieldDescriptor, as any object, boolean, int or
 * long. Each call returns an ObjectEncoderContext, which allows chaining, and may throw
 * IOException.
 */
package app.encode;

import java.io.IOException;

public interface ObjectEncoderContext {
  ObjectEncoderContext addField(FieldDescriptor field, Object value) throws IOException;

  ObjectEncoderContext addBooleanField(FieldDescriptor field, boolean value) throws IOException;

  ObjectEncoderContext addIntField(FieldDescriptor field, int value) throws IOException;

  ObjectEncoderContext addLongField(FieldDescriptor field, long value) throws IOException;
}
