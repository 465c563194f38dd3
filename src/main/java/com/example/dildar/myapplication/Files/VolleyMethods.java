/*
 * CallService passes each request's JSON answer to onResponse and any Volley failure to
 * onErrorResponse.
 */
package com.example.dildar.myapplication.Files;

import com.android.volley.VolleyError;

public interface VolleyMethods {

    void onResponse(Object result);

    void onErrorResponse(VolleyError error);
}
