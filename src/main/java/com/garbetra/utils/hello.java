/*
 * Holds a Context and a umair string, set through either constructor or the setters and read back
 * through the getters; nothing here acts on them.
 */
package com.garbetra.utils;

import android.content.Context;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class hello {
    Context context;
    String umair;
    Response<ResponseBody> response;
    /**
     * This constructor leaves umair null, so getUmair returns null until setUmair is called.
     */
    public hello(Context context){
        this.context = context;
    }
    public hello(Context context,String umair){
        this.context = context;
        this.umair = umair;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getUmair() {
        return umair;
    }

    public void setUmair(String umair) {
        this.umair = umair;
    }
}
