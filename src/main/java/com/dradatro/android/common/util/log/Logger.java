package com.dradatro.android.common.util.log;

public final class Logger {
}
