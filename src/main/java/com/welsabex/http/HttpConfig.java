package com.welsabex.http;

import com.welsabex.support.R;
import com.welsabex.utils.ResUtils;

public final class HttpConfig {

    /**
     * The maker's server, set by the http_base_url string.
     */
    public static String getBaseUrl() {
        return ResUtils.getString(R.string.http_base_url);
    }

    public static String getFeedbackUrl() {
        return getBaseUrl() + "/feedback";
    }
}
