package com.example.dildar.myapplication.Files;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/**
 * Sends one request as soon as it is built; method is a Volley Request.Method, such as POST, and
 * params is the JSON body. The answer and any failure reach volleyMethods on the main thread.
 */
public class CallService {

    /**
     * One queue shared by every CallService and by callers that add their own requests, such as
     * image loads.
     */
    private static RequestQueue requestQueue;

    /**
     * The app's one request queue, so Volley starts its threads once.
     */
    public static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // The application context keeps the queue from holding on to the first caller's
            // activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public CallService(String url, String progressText, boolean showProgress, int method, JSONObject params, Context context, final VolleyMethods volleyMethods) {
        JsonObjectRequest request = new JsonObjectRequest(method, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                volleyMethods.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                volleyMethods.onErrorResponse(error);
            }
        });
        // Building the object is the call: the request is queued here, and both listeners run on
        // the main thread.
        getRequestQueue(context).add(request);
    }
}
