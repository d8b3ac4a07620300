/*
 * Encoder whose context is ObjectEncoderContext, for values written as described fields.
 */
package app.encode;

public interface ObjectEncoder<T> extends ContextEncoder<T, ObjectEncoderContext> {
}
