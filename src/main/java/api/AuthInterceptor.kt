package api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The API client's interceptor (LazyFactory index 24). The code gives it no credentials to add, so
 * requests go on as they are.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
