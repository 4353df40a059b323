package com.dradatro.android.common.viewmodel;

/** Cached weather data of an app (the timer keeps none). */
public class WeatherCache
{
}
