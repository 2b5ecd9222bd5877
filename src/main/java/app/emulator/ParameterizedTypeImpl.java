/*
 * Minimal ParameterizedType assembled from a raw class and its type arguments. For example,
 * rawType List with arguments {String} describes List<String>, which can be passed to Gson as a
 * target type.
 */
package app.emulator;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// 手动构造的泛型类型，由原始类型和类型参数组成
public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type[] typeArguments;
    public final Class rawType;

    public ParameterizedTypeImpl(Class rawType, Type[] typeArguments) {
        this.rawType = rawType;
        this.typeArguments = typeArguments;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        // Always null, so the type reads as top-level, never as a member of an enclosing type.
        return null;
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }
}
