package app.encode;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The name of a field of an object, together with all of its properties. Properties can be added
 * by the builder and queried by annotation type.
 * Instances of {@link FieldDescriptor} can be created using {@link #of(String)}, or using
 * {@link #builder(String)} followed by multiple invocations of
 * {@link Builder#addProperty(Annotation)}, and finally ending with {@link Builder#build()}.
 */
public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof FieldDescriptor)) {
      return false;
    } else {
      final FieldDescriptor other = (FieldDescriptor) o;
      // Two descriptors are equal only when the name and every property both match.
      return this.name.equals(other.name) && this.properties.equals(other.properties);
    }
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal descriptors always hash alike.
    int result = name.hashCode();
    result = 31 * result + properties.hashCode();
    return result;
  }

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static Builder builder(String name) {
    return new Builder(name);
  }

  public static FieldDescriptor of(String name) {
    // Uses the shared immutable empty map, so the descriptor carries no properties.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  public String getName() {
    return name;
  }

  public <T extends Annotation> T getProperty(Class<T> annotation) {
    // Unchecked cast keyed by annotation type; returns null when no annotation of that type was
    // added.
    return (T) properties.get(annotation);
  }

  @Override
  public String toString() {
    return "FieldDescriptor{" +
            "name=" + name +
            ", properties=" + properties.values() +
            '}';
  }

  public static final class Builder {
    public final String name;
    public Map<Class<?>, Object> properties = null;

    public Builder(String name) {
      this.name = name;
    }

    public FieldDescriptor build() {
      final Map<Class<?>, Object> props;
      // With no properties added, the descriptor gets the shared empty map.
      if (properties == null) {
        props = Collections.emptyMap();
      } else {
        // Copies before wrapping, so later addProperty calls on this builder leave an already
        // built descriptor unchanged.
        props = Collections.unmodifiableMap(new HashMap<>(properties));
      }
      return new FieldDescriptor(name, props);
    }

    public <T extends Annotation> Builder addProperty(T annotation) {
      if (properties == null) {
        properties = new HashMap<>();
      }
      // Keyed by annotation type, so a second annotation of the same type replaces the first.
      properties.put(annotation.annotationType(), annotation);
      return this;
    }

  }
}
