/*
 * Holds one lazily created HomeApi; @JvmStatic lets Java call getService() statically.
 */
package app.home

object ApiServiceHolder {
    /**
     * Built on the first getService call. SYNCHRONIZED makes racing first calls share one
     * instance.
     */
    @JvmField
    val apiService: Lazy<HomeApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiServiceFactory.INSTANCE)

    @JvmStatic
    val service: HomeApi
        get() = apiService.value
}
