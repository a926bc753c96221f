/*
 * Carries a file id and a token for one request. The id is required and fixed, while the token may
 * be null and can be replaced through setToken. Both fields take part in equality and hashing.
 */
package com.zenvevel.usecase2;

public final class FileParams {

    public final String getFileId() {
        return this.fileId;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Replacing the token changes equals and hashCode. An instance already stored as a key in a
     * hashed set or map then sits under its old hash.
     */
    public final void setToken(String token) {
        this.token = token;
    }

    public FileParams(String fileId, String token) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileId, "fileId");
        this.fileId = fileId;
        this.token = token;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FileParams)) {
            return false;
        }
        FileParams fileParams = (FileParams) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileId, fileParams.fileId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, fileParams.token)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, fileId "a" (97) with a null token gives 97*31 + 0 = 3007.
        int hashCode = this.fileId.hashCode() * 31;
        String str = this.token;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Params(fileId=").append(this.fileId).append(", token=").append((Object) this.token).append(')').toString();
    }

    private final String fileId;

    private String token;
}
