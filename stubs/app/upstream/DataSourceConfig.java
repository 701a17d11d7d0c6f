// Stand-in for the media engine's HTTP data source settings: user agent, redirects and request headers.
package app.upstream;

public final class DataSourceConfig {
    public static final class DataSourceConfigBuilder {
        public BandwidthMeter transferListener;
        public boolean allowCrossProtocolRedirects;
        public boolean keepPostFor302Redirects;
        public String userAgent;
        public final RequestHeaders defaultRequestProperties = new RequestHeaders();
    }
}
