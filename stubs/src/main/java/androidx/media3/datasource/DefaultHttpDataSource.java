// Stand-in for Media3 DefaultHttpDataSource: its Factory, which holds the timeouts and the default request properties.
package androidx.media3.datasource;

public final class DefaultHttpDataSource {
    /** Stand-in for Media3 DefaultHttpDataSource.Factory, with the library's 8 s timeouts and empty request properties. */
    public static final class Factory {
        public final HttpDataSource.RequestProperties defaultRequestProperties = new HttpDataSource.RequestProperties();
        public int connectTimeoutMs = 8000;
        public int readTimeoutMs = 8000;
    }
}
