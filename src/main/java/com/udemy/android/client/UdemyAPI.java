/*
 * Retrofit endpoints: createVisit is asynchronous and reports through its Callback, while
 * registerDevice blocks and returns the raw Response, e.g. POST /devices?event=ev.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.mime.TypedInput;

public interface UdemyAPI
{
    @POST("/visits")
    void createVisit(Callback<Visit> callback);

    @POST("/devices")
    Response registerDevice(@Query("event") String registrationEvent, @Body TypedInput deviceParams);
}
