/*
 * Single-method contract for starting or restarting a voice engine.
 */
package com.dradatro.android.common.util.voicefeedback.engine;

/** An app's voice engine, (re)initialized when the voice language changes. */
public interface VoiceFeedbackEngine {
	void initialize();
}
