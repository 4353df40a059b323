/*
 * Enum of badge categories that declares no constants, so no value of it exists.
 */
package com.dradatro.android.common.cache.model;

public enum BadgeCategory {
}
