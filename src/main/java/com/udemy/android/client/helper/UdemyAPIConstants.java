/*
 * Mutable statics holding the client's base URL and the current bearer token.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants
{
    public static String bearerToken;
    public static String BASE_URL = "http://localhost:8080";
}
