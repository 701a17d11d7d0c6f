// Stand-in for the Room runtime's query-interceptor program: the bind step of an intercepted query; only its type is used.
package androidx.room;

public final class QueryInterceptorProgram {
}
