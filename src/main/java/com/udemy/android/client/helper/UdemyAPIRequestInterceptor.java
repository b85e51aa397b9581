/*
 * Adds locale, bearer and visit headers to every API request from shared static state, leaving out
 * any header whose value is null.
 */
package com.udemy.android.client.helper;

import java.util.Locale;

import retrofit.RequestInterceptor;

public class UdemyAPIRequestInterceptor implements RequestInterceptor
{
    public static String visitToken, visitorToken;

    @Override
    public void intercept(RequestFacade request)
    {
        add(request, "Accept-Language", Locale.getDefault().toLanguageTag());
        // A token "abc" becomes "Bearer abc"; with no token, no header is sent.
        add(request, "Authorization", UdemyAPIConstants.bearerToken == null ? null : "Bearer " + UdemyAPIConstants.bearerToken);
        add(request, "X-Visit-Token", visitToken);
        add(request, "X-Visitor-Token", visitorToken);
    }

    static void add(RequestFacade request, String name, String value)
    {
        if (value != null)
        {
            request.addHeader(name, value);
        }
    }
}
