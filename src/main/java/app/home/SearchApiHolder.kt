/*
 * Keeps one lazily built SearchApi from SearchApiFactory; @JvmStatic gives Java a static
 * getSearchApi().
 */
package app.home

object SearchApiHolder {
    /**
     * Created lazily once. SYNCHRONIZED ensures racing first calls get the same instance.
     */
    @JvmField
    val apiService: Lazy<SearchApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SearchApiFactory.INSTANCE)

    @JvmStatic
    val searchApi: SearchApi
        get() = apiService.value
}
