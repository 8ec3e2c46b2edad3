package com.norlador.rest;

public class ProdApiClient extends ApiClient {
    /**
     * Java system property that points the client at another server, such as the stand-in on this
     * machine ("http://127.0.0.1:<port>"). Unset, the fixed URL below is used.
     */
    public static final String BASE_URL_PROPERTY = "norlador.api.url";

    @Override
    public String getBaseUrl() {
        // No trailing slash here, because ApiClient appends "/api/v1.2" and then "/".
        return System.getProperty(BASE_URL_PROPERTY, "https://api.service.example");
    }
}
