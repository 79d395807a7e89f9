// Stand-in for the com.dlc.lib network library (published nowhere): the callback of HttpManager.postForm.
package com.dlc.lib.netserver.call;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives the parsed answer of one request, or the error that prevented it. T is the type the
 * JSON answer is parsed into; it is read from the generic superclasses of the subclass, so
 * {@code new HttpCallback<JSONObject>() {...}}, {@code new ResultCallBack<BaseResponse<X>>() {...}}
 * and {@code new BaseCallBack<X>() {...}} (T = X through BaseCallBack's own T) all give the right
 * type.
 */
public abstract class HttpCallback<T> {

    /** Called off the main thread with the parsed answer. */
    public abstract void onSuccess(T t);

    /** Called with an I/O, HTTP status or parse error. */
    public abstract void onFail(Exception e);

    /**
     * The type T is bound to along this object's class hierarchy: a Class or a ParameterizedType.
     * Object when T is left unbound (a raw or still generic subclass), which fastjson parses into
     * a JSONObject.
     */
    public Type getType() {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        // Records the type arguments each class of the chain gives its superclass, then follows
        // HttpCallback's T through them.
        Class<?> type = getClass();
        while (type != HttpCallback.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                TypeVariable<?>[] variables = ((Class<?>) parameterized.getRawType()).getTypeParameters();
                Type[] arguments = parameterized.getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    bindings.put(variables[i], arguments[i]);
                }
            }
            type = type.getSuperclass();
        }
        Type resolved = HttpCallback.class.getTypeParameters()[0];
        while (resolved instanceof TypeVariable && bindings.containsKey(resolved)) {
            resolved = bindings.get(resolved);
        }
        return resolved instanceof TypeVariable ? Object.class : resolved;
    }
}
