/*
 * Declares the Retrofit calls to the salepage-listing API, each scoped to a shop id placed in the
 * URL path. One call fetches Eland recommendations. Three calls fetch Jooii recommendations from
 * one shared URL with the same quantity, modeId and viewType query parameters, and differ only in
 * the body type they send (I2I, P2I or W2I). GET calls read the Jooii CMS setting, the
 * recommendation config for a consumer version and channel, and a spec chart. Every call is a
 * suspend function returning a raw Response, so callers check the status and body themselves.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.eland.ElandRecommendProductRequestBody
import com.torlanix.data.model.eland.ElandRecommendProductResponse
import com.torlanix.data.model.jooii.CmsRecommendationSettingResponse
import com.torlanix.data.model.jooii.I2iRequestBody
import com.torlanix.data.model.jooii.JooiiRecommendProductResponse
import com.torlanix.data.model.jooii.P2iRequestBody
import com.torlanix.data.model.jooii.W2iRequestBody
import com.torlanix.data.model.recommendprodcut.ProductRecommendationConfig
import com.torlanix.data.model.salepage.SpecChartResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation from these annotations. Each path starts with '/', so it
 * resolves from the host of the base URL and drops any path the base URL has. The caller picks
 * among the Jooii methods by which request body it holds. getSpecChart sends its version under the
 * query name "t".
 */
interface FtsApiService {

    /**
     *  Get Eland Recommend Products
     */
    @POST("/salepage-listing/api/recommendation/salepage-listing/{shopId}/eland")
    suspend fun getElandRecommendProducts(
        @Path("shopId") shopId: Int,
        @Body requestBody: ElandRecommendProductRequestBody,
    ): Response<ElandRecommendProductResponse>

    /**
     *  Get Jooii Recommend Products (I2I)
     */
    @POST("/salepage-listing/api/recommendation/salepage-listing/{shopId}/jooii")
    suspend fun getJooiiRecommendProductsI2i(
        @Path("shopId") shopId: Int,
        @Query("quantity") quantity: Int,
        @Query("modeId") modeId: String,
        @Query("viewType") viewType: String,
        @Body requestBody: I2iRequestBody,
    ): Response<JooiiRecommendProductResponse>

    /**
     *  Get Jooii Recommend Products (P2I)
     */
    @POST("/salepage-listing/api/recommendation/salepage-listing/{shopId}/jooii")
    suspend fun getJooiiRecommendProductsP2i(
        @Path("shopId") shopId: Int,
        @Query("quantity") quantity: Int,
        @Query("modeId") modeId: String,
        @Query("viewType") viewType: String,
        @Body requestBody: P2iRequestBody,
    ): Response<JooiiRecommendProductResponse>

    /**
     *  Get Jooii Recommend Products (W2I)
     */
    @POST("/salepage-listing/api/recommendation/salepage-listing/{shopId}/jooii")
    suspend fun getJooiiRecommendProductsW2i(
        @Path("shopId") shopId: Int,
        @Query("quantity") quantity: Int,
        @Query("modeId") modeId: String,
        @Query("viewType") viewType: String,
        @Body requestBody: W2iRequestBody,
    ): Response<JooiiRecommendProductResponse>

    /**
     *  Get Cms Recommendation Setting from Jooii
     */
    @GET("/salepage-listing/api/recommendation/setting-get/{shopId}/jooii")
    suspend fun getJooiiCmsRecommendationSetting(
        @Path("shopId") shopId: Int,
    ): Response<CmsRecommendationSettingResponse>

    /**
     * Provide the recommended products config
     */
    @GET("/salepage-listing/api/recommendation/config/{shopId}")
    suspend fun getRecommendationConfig(
        @Path("shopId") shopId: Int,
        @Query("version") version: String, // consumer support version
        @Query("channel") channel: String, // consumer channel
    ): Response<ProductRecommendationConfig>

    /**
     * Get spec chart by id
     */
    @GET("/salepage-listing/api/salepage/spec-chart/{shopId}/{specChartId}")
    suspend fun getSpecChart(
        @Path("shopId") shopId: Int,
        @Path("specChartId") specChartId: Int,
        @Query("source") source: String,
        @Query("t") specChartVersion: String
    ): Response<SpecChartResult>
}
