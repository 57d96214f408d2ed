// Stands in for kotlin.jvm.internal.TypeReference: a KType of a Java class; a(convertPrimitiveToWrapper) is its asString
package kotlin.jvm.internal;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class B_2 implements KType {
    private final Class<?> type;
    private final boolean nullable;

    public B_2(Class<?> type, boolean nullable) { this.type = type; this.nullable = nullable; }

    public String a(boolean convertPrimitiveToWrapper) {
        Class<?> c = convertPrimitiveToWrapper && type.isPrimitive() ? kotlin.jvm.JvmClassMappingKt.getJavaObjectType(getClassifier()) : type;
        // An array gives its JVM name, such as "[I", where Kotlin's TypeReference gives
        // "kotlin.IntArray".
        return c.getName() + (nullable ? "?" : "");
    }

    @Override public kotlin.reflect.KClass<?> getClassifier() { return Reflection.getOrCreateKotlinClass(type); }
    @Override public List<KTypeProjection> getArguments() { return Collections.emptyList(); }
    @Override public boolean isMarkedNullable() { return nullable; }
    @Override public List<Annotation> getAnnotations() { return Collections.emptyList(); }
}
