package com.smartadserver.android.library.a;

/**
 * Callback that logs the outcome of a remote error report.
 */
final class h implements com.smartadserver.android.library.b.d {

    final String tag;
    final String detail;

    h(String tag, String detail) {
        this.tag = tag;
        this.detail = detail;
    }

    /**
     * On success the result string is ignored; only the stored detail is passed with the tag.
     */
    @Override
    public void a(String result) {
        com.smartadserver.android.library.g.b_2.a(tag, "logRemoteError called: " + detail);
    }

    /**
     * On failure only the exception message is passed, which can be null.
     */
    @Override
    public void a(Exception e) {
        com.smartadserver.android.library.g.b_2.a(tag, "logRemoteError failed: " + e.getMessage());
    }
}
