// Stands in for the upload library the app names under threedshot.util.uploader (an Android
// upload-service library that no registry here serves): what the server answered to an upload.
package com.zenvevel.threedshot.util.uploader.entity;

import java.util.Map;

public final class UploadServerResponse {
    private final int code;
    private final byte[] body;
    private final Map<String, String> headers;

    public UploadServerResponse(int code, byte[] body, Map<String, String> headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body;
    }

    public String getBodyString() {
        return new String(body, java.nio.charset.StandardCharsets.UTF_8);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
