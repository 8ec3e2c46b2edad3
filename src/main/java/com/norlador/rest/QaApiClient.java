/*
 * Client for the QA server that registers the basic-auth interceptor and then sets its
 * credentials.
 */
package com.norlador.rest;

public class QaApiClient extends ApiClient {
    public QaApiClient(String username, String password){
        super(new String[] {
                "baseSecurity"
        });
        this.setSecurityValue(username, password);
    }

    @Override
    public String getBaseUrl() {
        return "https://qa-api.service.example";
    }
}
