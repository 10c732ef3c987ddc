package com.cynebex.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WebUtils {

    /**
     * A view intent for url that can be started from any context.
     */
    public static Intent getWebIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
