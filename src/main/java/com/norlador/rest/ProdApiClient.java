package com.norlador.rest;

public class ProdApiClient extends ApiClient {
    @Override
    public String getBaseUrl() {
        // No trailing slash here, because ApiClient appends "/api/v1.2" and then "/".
        return "https://api.service.example";
    }
}
