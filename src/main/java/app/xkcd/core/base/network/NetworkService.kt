package app.xkcd.core.base.network

import okhttp3.OkHttpClient

/**
 * The app's HTTP clients: each caller gets a builder of its own.
 */
object NetworkService {
  val okHttpClientBuilder: OkHttpClient.Builder
    get() = OkHttpClient.Builder()
}
