package app.core;

import o0OoOOo0.oOo00OO0;

import app.config.AppConfig;

/**
 * Holds values shared across the app; countryCode is copied once from AppConfig at class
 * initialisation.
 */
public final class AppGlobals {


    public static oOo00OO0 config;
    public static final String countryCode = AppConfig.countryCode;



}
