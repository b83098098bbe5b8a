/*
 * Holds a base address and two relative endpoint paths as string constants for building requests.
 */
package com.torvavel.call.show.entity;

/**
 * api url
 */
public class ApiConfig {
    public static final String baseUrl = "http://backend.example/m/";
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
