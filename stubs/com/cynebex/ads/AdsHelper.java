/*
 * Stand-in for the app's ad service, which is not part of this project: it shows no ads and
 * contacts no server, so that the app starts without it.
 */
package com.cynebex.ads;

import android.content.Context;

public class AdsHelper {

    public static void init(Context context, String prefsName) {
    }
}
