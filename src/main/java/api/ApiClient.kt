package api

/**
 * The app's API clients. The calculators' service is the extension property toolApi
 * (ToolApiClient.kt).
 */
object ApiClient
