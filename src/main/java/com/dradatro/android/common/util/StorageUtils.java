package com.dradatro.android.common.util;

public final class StorageUtils {
}
