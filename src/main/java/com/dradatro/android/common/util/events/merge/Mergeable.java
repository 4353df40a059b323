/*
 * Declares a contract for types tied to a MergeableEntity: a dirty check, and a merge of another
 * entity of type T that returns a boolean.
 */
package com.dradatro.android.common.util.events.merge;

import com.dradatro.android.common.util.events.MergeableEntity;

public interface Mergeable<T extends MergeableEntity>
{
    public abstract boolean isDirty();

    public abstract boolean merge(T mergeableEntity);
}
