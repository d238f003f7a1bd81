/*
 * Lazily creates one shared Volley request queue, built on the application context in the private
 * constructor. Every later getInstance call returns the same instance and the same queue.
 */
package com.dordalia.geographyglobe;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleySingleton {

    /* Singleton to create and return request queue which has app context(application context) */

    private static VolleySingleton ourInstance;
    private RequestQueue mRequestQueue;

    public static VolleySingleton getInstance() {
        if (ourInstance != null) {
            return ourInstance;
        }

        ourInstance = new VolleySingleton();
        return ourInstance;
    }

    private VolleySingleton() {
        mRequestQueue = Volley.newRequestQueue(Application.getAppContext());
    }

    public RequestQueue getRequestQueue(){
        return mRequestQueue;
    }
}
