package com.dradatro.android.common.viewmodel;

public class VoiceFeedbackLanguageInfo {
}
