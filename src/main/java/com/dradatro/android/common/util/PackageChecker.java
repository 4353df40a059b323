/*
 * Answers whether a package or a single service component is present by asking the PackageManager.
 * A service counts if resolveService finds it; a package counts if getPackageInfo does not throw
 * NameNotFoundException.
 */
package com.dradatro.android.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class PackageChecker
{
   public static boolean isServiceInstalled( Context context, String pkg, String className )
   {
	   boolean result = false;
	   
	   // A null context yields false instead of throwing.
	   if ( context != null )
	   {
		   Intent intent = new Intent();
		   intent.setClassName( pkg, className );
		   
		   result = resolveServiceExists( context, intent );
	   }
	   
	   return result;
   }
   
	private static boolean resolveServiceExists( final Context context, final Intent intent )
	{
		return ( context.getPackageManager().resolveService( intent, 0 ) != null );
	}

	public static boolean isPackageInstalled( final Context context, final String packageName )
	{
		PackageManager pm = context.getPackageManager();
		
		boolean appInstalled = false;
		
		try
		{
			// GET_META_DATA only shapes the returned info, which is ignored; only success matters.
			pm.getPackageInfo( packageName, PackageManager.GET_META_DATA );
			
			appInstalled = true;
		} 
		catch ( PackageManager.NameNotFoundException e )
		{
			appInstalled = false;
		}
		
		return appInstalled;
	}
}
