/*
 * DoBackground calls inBackground off the main thread, then passes its result to onFinish on the
 * main thread.
 */
package com.example.dildar.myapplication.Files;

public interface Mydelegate {

    Object inBackground();

    void onFinish(Object output);
}
