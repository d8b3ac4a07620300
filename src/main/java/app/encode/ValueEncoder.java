/*
 * Encoder whose context is ValueEncoderContext, for values emitted as strings or booleans.
 */
package app.encode;

public interface ValueEncoder<T> extends ContextEncoder<T, ValueEncoderContext> {
}
