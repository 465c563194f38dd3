package com.example.dildar.myapplication.Files;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs the delegate's inBackground off the main thread and hands its result to onFinish on the
 * main thread. It shows nothing.
 */
public class DoBackground extends AsyncTask<Void, Void, Object> {

    private Mydelegate mydelegate;

    public DoBackground(Mydelegate mydelegate, Context context, boolean showProgress) {
        this.mydelegate = mydelegate;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // If the task is cancelled, AsyncTask calls onCancelled and onFinish is never reached.
        return mydelegate.inBackground();
    }

    @Override
    protected void onPostExecute(Object output) {
        mydelegate.onFinish(output);
    }
}
