/*
 * Builds a single Retrofit instance on first access, with an OkHttp client that has fixed timeouts
 * and two converter factories; the Gson used by the second factory is configured once when the
 * object initialises.
 */
package org.renrarix.utils

import ac.Gson
import ac.GsonBuilder
import app.cancellation.Retrofit
import ol.GsonConverterFactory
import okhttp3.OkHttpClient
import pl.c_2
import java.util.concurrent.TimeUnit

object RetrofitClientForDemoNumber {

  var gson: Gson

  init {
    val builder = GsonBuilder()
    builder.k = 1
    gson = builder.create()
  }

  /**
   * By default, by lazy builds the instance on first read and synchronises, so concurrent callers
   * share one instance.
   */
  val instance: Retrofit by lazy {
        createInstance()
    }

    private fun createInstance(): Retrofit {

            val retrofit: Retrofit.Builder = Retrofit.Builder().baseUrl("https://localhost/")

            val httpClient = OkHttpClient.Builder()
                .writeTimeout(35, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)

            retrofit.client(httpClient.build())
            retrofit.addConverterFactory(c_2())

            retrofit.addConverterFactory(GsonConverterFactory.create(gson))

            return retrofit.build()

    }
}
