package api

/**
 * The app's HTTP API, built by Retrofit over the API client (LazyFactory index 24). No call of it is
 * made in the code yet, so it declares no endpoints.
 */
interface ApiService
