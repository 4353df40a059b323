package com.smartadserver.android.library.a;

/**
 * Callback that logs the outcome of a remote error report.
 */
final class h implements com.smartadserver.android.library.b.d {

    final String a;
    final String b;

    h(String tag, String detail) {
        a = tag;
        b = detail;
    }

    /**
     * On success the result string is ignored; only the stored detail b is passed with tag a.
     */
    @Override
    public void a(String result) {
        com.smartadserver.android.library.g.b_2.a(a, "logRemoteError called: " + b);
    }

    /**
     * On failure only the exception message is passed, which can be null.
     */
    @Override
    public void a(Exception e) {
        com.smartadserver.android.library.g.b_2.a(a, "logRemoteError failed: " + e.getMessage());
    }
}
