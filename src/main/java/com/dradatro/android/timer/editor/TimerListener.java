/*
 * Observer callback whose onUpdate carries no data about what changed.
 */
package com.dradatro.android.timer.editor;

public interface TimerListener {
    void onUpdate();
}
