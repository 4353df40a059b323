package com.dradatro.android.common.util.events;

/** An entity a Mergeable merges in. */
public interface MergeableEntity {
}
