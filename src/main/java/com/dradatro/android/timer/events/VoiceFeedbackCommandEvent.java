/*
 * Event carrying one command string, fixed at construction and read back through getCommand;
 * BaseEvent receives the constant 1.
 */
package com.dradatro.android.timer.events;

import com.dradatro.android.common.util.events.BaseEvent;

public class VoiceFeedbackCommandEvent extends BaseEvent {

    private String command;

    public VoiceFeedbackCommandEvent(String command) {
        super(1);
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
