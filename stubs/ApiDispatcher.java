// Stand-in for the app's REST API server, which is not here: a MockWebServer dispatcher for tests.
package com.udemy.android;

import java.util.Locale;
import java.util.UUID;
import okhttp3.mockwebserver.*;

public class ApiDispatcher extends Dispatcher
{
    @Override
    public MockResponse dispatch(RecordedRequest request)
    {
        MockResponse response = new MockResponse().setResponseCode(201);
        String call = request.getMethod() + " " + request.getPath(), visitor = request.getHeader("X-Visitor-Token");
        if (call.equals("POST /visits"))
        {
            return response.setBody(String.format("{\"hash\":\"%s\",\"visitor\":{\"hash\":\"%s\"},\"country\":{\"id\":\"%s\"}}",
                    UUID.randomUUID(), visitor == null ? UUID.randomUUID() : visitor,
                    Locale.forLanguageTag(request.getHeader("Accept-Language")).getCountry()));
        }
        return call.startsWith("POST /devices?") ? response.setBody(request.getBody().clone()) : response.setResponseCode(404);
    }
}
