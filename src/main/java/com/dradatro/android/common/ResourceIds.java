/*
 * Holds named int constants as static fields of a final class; each is a compile-time constant, so
 * classes using one copy the number in when compiled and must be recompiled if a value here
 * changes.
 */
package com.dradatro.android.common;

public final class ResourceIds 
{
	public final static int countries_long                                                 = 2131623936;
	public final static int countries_short                                                = 2131623937;

	public final static int array_sportTypes_default                                       = 2131623938;
	public final static int array_sportTypes_default_values                                = 2131623939;
	public final static int settings_unit_systems_values                                   = 2131623940;
	public final static int settings_unit_systems                                          = 2131623941;
	public final static int settings_gender_values                                         = 2131623942;
	public final static int settings_gender                                                = 2131623943;
	public final static int settings_altitude_service_values                               = 2131623944;
	public final static int settings_data_location_values                                  = 2131623945;
	public final static int settings_data_location                                         = 2131623946;
	/**
	 * Declaration order does not follow the numbers: settings_languages_values is 2131623947,
	 * unit_values below takes 2131623948, and settings_languages and settings_languages_short have
	 * 2131623949 and 2131623950.
	 */
	public final static int settings_languages_values                                      = 2131623947;
	public final static int settings_languages                                             = 2131623949;
	public final static int settings_languages_short                                       = 2131623950;
	public final static int unit_values                                                    = 2131623948;
	public final static int statistics_spinner                                             = 2131623951;
	public final static int workout_format_strings_metric                                  = 2131623952;
	public final static int workout_format_strings_imperial                                = 2131623953;
	/**
	 * Here each _values constant is one higher than its partner (2131623955 against 2131623954),
	 * whereas settings_unit_systems_values, 2131623940, is one lower than settings_unit_systems.
	 */
	public final static int settings_earth_view_camera_view_values                         = 2131623955;
	public final static int settings_earth_view_camera_view                                = 2131623954;
	public final static int settings_earth_view_plaback_speed_values                       = 2131623957;
	public final static int settings_earth_view_plaback_speed                              = 2131623956;
}
