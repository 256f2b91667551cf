/*
 * Retrofit endpoints for rates, config and graph data, each a suspend GET returning the raw body
 * as a string Response.
 */
package com.solvino.flip.utils

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CurrencyService {
    @GET("currencies")
    suspend fun getRates(): Response<String>

    @GET("config")
    suspend fun getConfig(): Response<String>

    @GET("graph")
    suspend fun getGraph(@Query("code") code: String): Response<String>
}
