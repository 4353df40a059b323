/*
 * Converts values between unit codes and formats weights and heights with localized unit labels.
 * convert chooses by the from code, then by the to code. A pair it does not handle returns the
 * value unchanged, except from feet, which returns 0 for anything but miles or feet, and an
 * unknown from code, which also returns 0. The format methods use String.format with the default
 * locale, so the decimal separator follows that locale.
 */
package com.dradatro.android.common.util;

import android.content.Context;

import com.dradatro.android.common.StringResourceIds;

public class UnitConverter {

	/**
    *
    * Method to realize all possible conversions between metric and imperial systems
    */

   public static final float convert( double value , int from , int to )
   {
      switch ( from )
      {
         case ( 1 ): // m/s
         {  
            switch ( to )
            {
               case ( 2 ): // min/km
               {
                  // Speed becomes pace. km/h is v*3.6 and minutes per km is 60 over that, so 5 m/s
                  // gives 18 km/h and 3.33 min/km. Zero speed returns 0 instead of dividing by
                  // zero.
                  return value == 0.0 ? 0.0f : (float) ( 60.0 / ( value * 3.6f ) );
               }
               
               case ( 3 ): // km/h
               {
                  return (float) ( value * 3.6f );
               }
               
               case ( 9 ): // mph
               {
                  // Goes through km/h and divides by km per mile: 10 m/s gives 36 km/h, about
                  // 22.37 mph.
                  return convert( value , 1 , 3 ) / 1.609344f;
               }
               
               default:
                  return (float) value;
            }
         }
         
         case ( 3 ): // km/h
         {  
            switch ( to )
            {
               case ( 1 ):
               {
                  return (float) ( value / 3.6f );
               }
               
               case ( 2 ):
               {
                  // Pace is 60 over speed, so 12 km/h gives 5 min/km; zero speed gives 0.
                  return value == 0.0 ? 0.0f : (float) ( 60.0 / value );
               }
               
               default:
                  return (float) value;
            }
         }
         
         case ( 4 ): // meters
         {  
            switch ( to )
            {
               case ( 5 ): // km
               {
                  return (float) ( value / 1000.0 );
               }
               
               case ( 8 ): // miles
               {
                  // Meters go to km, then km to miles: 1609.344 m gives 1.0 mile.
                  return (float) ( 0.001f * value / 1.609344f );
               }
               
               case ( 10 ): // feet
               {
                  return (float) ( 3.28084f * value );
               }
               
               default:
                  return (float) value;
            }
         }
         
         case ( 5 ): // km
         {  
            switch ( to )
            {
               case ( 4 ):
               {
                  return (float) ( value * 1000.0 );
               }
               
               case ( 8 ):
               {
                  return (float) ( value / 1.609344f );
               }
               
               default:
                  return (float) value;
            }
         }
         
         case ( 8 ): // miles
         {  
            switch ( to )
            {
               case ( 4 ):
               {
                  return (float) ( value * 1.609344f * 1000.0 );
               }
               
               case ( 5 ):
               {
                  return (float) ( value * 1.609344f );
               }
               
               default:
                  return (float) value;
            }
         }
         
         case ( 6 ): // fahrenheit
         {  
            switch ( to )
            {
               case ( 7 ): // celsius
               {
                  // Celsius is (F - 32) * 5/9, so 212 F gives 100 C; the celsius case below turns
                  // 100 back into 212.
                  return (float) ( ( value - 32.0 ) * 5.0 / 9.0 );
               }
               
               default:
                  return (float) value;
            }
         }
         
         case ( 7 ): // celsius
         {  
            switch ( to )
            {
               case ( 6 ): // fahrenheit
               {
                  return (float) ( value * 9.0 / 5.0 + 32.0 );
               }
               
               default:
                  return (float) value;
            }
         }
         
         case ( 10 ): // feet
         {  
            switch ( to )
            {
               case ( 8 ): // miles
               {
                  // The factor is roughly 1/5280, so 5280 feet gives about 1.0 mile.
                  return (float) ( 0.00018939393f * value );
               }
               
               case ( 10 ): // feet
               {
                  return (float) value;
               }
            }
            // Reached only for feet to any other unit, which then returns 0 below.
            break;
         }
         
         default:
            return 0f;
      }
      
      return 0f;
   }
   
   /**
    * Formats with one decimal and the kg or lb label. The value is not converted, so it must
    * already be in the chosen unit.
    */
   public static String formatWeight( final Context context, final float weight, final boolean isMetric )
   {
       if ( isMetric )
          return String.format( "%.1f %s", weight, context.getString( StringResourceIds.kg_short ) );
       else
          return String.format( "%.1f %s", weight, context.getString( StringResourceIds.lb_short ) );
   }
   
   /**
    * Metric treats height as cm: 175 gives 1 and 75 with the meter and cm labels. Imperial treats
    * it as fractional feet: 5.5 gives 5 feet and 66 mod 12 = 6 inches. Both parts are truncated,
    * not rounded.
    */
   public static String formatHeight( final Context context, final float height, final boolean isMetric )
   {
      String heightString;
       
      if( isMetric )
          heightString = String.valueOf( (int) (height / 100) ) + " %s, " + String.valueOf( (int) (height % 100) ) + " %s";
      else
          heightString = String.valueOf( (int) height ) + " %s, " + String.valueOf( (int) (height * 12 % 12) ) + " %s";
       
      return String.format( heightString, context.getString( isMetric ? StringResourceIds.meter_short : StringResourceIds.feet_short ), context.getString( isMetric ? StringResourceIds.cm_short : StringResourceIds.inch_short ) );
   }
   
   /**
    * formats a height given in cm either as cm or as feet and inches
    */
   public static String formatHeightCm( final Context context, final float height, final boolean isMetric )
   {
      if( context == null )
         return "";
      
      if( !isMetric )
      {
    	  // Converts cm to inches, then splits into whole feet and remaining inches, truncated:
    	  // 180 cm is 70.87 in, shown as 5' 10''. A null context returns an empty string.
    	  float heightInch = height * 0.3937008f;
    	  
         return String.valueOf( (int) (heightInch / 12) ) + "' " + String.valueOf( (int) (heightInch % 12) ) + "''";
      }
      else
      {
         return String.format( String.valueOf( (int) (height) ) + " %s", context.getString( StringResourceIds.cm_short ) );
      }
   }
   
   /**
    * formats a weight given in kg, converted to lb if not metric
    */
   public static String formatWeightConverted( final Context context, final float weightKilo, final boolean isMetric )
   {
      if( context == null )
         return "";
      
      // Pounds per kilogram, so 70 kg shows as 154.3 lb; metric shows the kg value as is.
      float factor = 2.2046f;
      float weight = weightKilo;
      
      if( !isMetric )
    	  weight = weightKilo * factor;
      
      if ( isMetric )
         return String.format( "%.1f %s", weight, context.getString( StringResourceIds.kg_short ) );
      else
         return String.format( "%.1f %s", weight, context.getString( StringResourceIds.lb_short ) );
   }
}
