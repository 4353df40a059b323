/*
 * Grammatical gender a number speaker may use to pick word forms, as GermanNumberSpeaker does for
 * a trailing one.
 */
package com.dradatro.android.common.voice;

public enum Gender
{
    male, female, object;
}
