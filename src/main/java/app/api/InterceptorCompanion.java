package app.api;

/** HmacAuthInterceptor's companion object (it holds no members; the derived key is static). */
public final class InterceptorCompanion {
}
