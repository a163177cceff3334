package com.welsabex.support;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ResponseBodyImpl extends ResponseBody {
    @Nullable private final String contentTypeString;
    private final long contentLength;
    private final BufferedSource source;

    public ResponseBodyImpl(@Nullable String contentTypeString, long contentLength, BufferedSource source) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override public BufferedSource source() {
        return source;
    }


    /**
     * A null type string gives a null media type; otherwise the string goes to MediaType.parse on
     * every call, with no caching.
     */
    @Override public MediaType contentType() {
        return contentTypeString != null ? MediaType.parse(contentTypeString) : null;
    }

    @Override public long contentLength() {
        return contentLength;
    }
}
