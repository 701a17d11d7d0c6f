/*
 * Static holders for a Retrofit instance and two values copied from AppConfig when the class
 * loads.
 */
package app.core;

import retrofit.Retrofit;

import app.config.AppConfig;

public final class AppGlobals {


    public static Retrofit retrofit;
    public static String baseUrl = AppConfig.baseUrl;
    public static final String countryCode = AppConfig.countryCode;



}
