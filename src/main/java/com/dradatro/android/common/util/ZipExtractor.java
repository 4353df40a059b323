/*
 * Extracts a zip archive on a background UnzipThread and reports progress, success or error to a
 * ProgressResultListener. unzip runs on the caller's thread, stores paths, listener and flags in
 * static fields, and starts the thread; extractEntries reads them there. Only one run is active at
 * a time: busy is set before the thread starts and cleared when it ends. cancel sets a flag that
 * is checked between entries.
 */
package com.dradatro.android.common.util;

import com.dradatro.android.webservice.callback.ProgressResultListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ZipExtractor
{
	private static String zipPath = null;

	private static String targetDir = null;

	private static volatile boolean busy = false;

	private static ProgressResultListener listener = null;

	private static boolean deleteZipAfter = false;

	private static volatile boolean canceled = false;

	public static synchronized void unzip( final String zipPath, final String targetDirName, final ProgressResultListener listener, final boolean deleteZipAfter )
	{
		// A call while busy, or with a null path or listener, returns silently with no callback.
		if ( ZipExtractor.busy || zipPath == null || listener == null )
		{
			return;
		}

		if ( targetDirName == null || targetDirName.equals( "" ) )
		{
			try
			{
				// With no name, the folder is the zip path minus ".zip": "/data/maps.zip" gives
				// "/data/maps/". A path without ".zip" makes substring throw, which is reported as
				// an error.
				ZipExtractor.targetDir = zipPath.substring( 0, zipPath.lastIndexOf( ".zip" ) ) + File.separator;
			}
			catch ( final IndexOutOfBoundsException e )
			{
				listener.onError( 0 , e, "file not a zip file" );
				return;
			}
		}
		else
		{
			// Otherwise the named folder sits beside the archive: "/data/maps.zip" with "x" gives
			// "/data/x/".
			ZipExtractor.targetDir = zipPath.substring( 0, zipPath.lastIndexOf( File.separator ) ) + File.separator + targetDirName + File.separator;
		}

		StorageUtils.createDirectory( ZipExtractor.targetDir );

		ZipExtractor.zipPath = zipPath;

		ZipExtractor.busy = true;

		ZipExtractor.listener = listener;

		ZipExtractor.deleteZipAfter = deleteZipAfter;
		
		// Clearing the flag here means a cancel made before this call has no effect.
		canceled = false;

		( new UnzipThread() ).start();
	}

	static void extractEntries()
	{
		ZipInputStream zipInputStream = null;

		try
		{
			ZipFile zipFile = new ZipFile( ZipExtractor.zipPath );

			int size = zipFile.size();

			zipFile.close();

			zipInputStream = new ZipInputStream( new FileInputStream( ZipExtractor.zipPath ) );

			ZipEntry zipEntry;

			byte[] buf = new byte[4096];

			int count = 0;

			// every entry must resolve below this folder
			final String targetPath = new File( ZipExtractor.targetDir ).getCanonicalPath() + File.separator;

			while ( ( (zipEntry = zipInputStream.getNextEntry() ) != null ) && ( canceled == false) )
			{
				// for each entry to be extracted

				if ( !new File( ZipExtractor.targetDir + zipEntry.getName() ).getCanonicalPath().startsWith( targetPath ) )
				{
					throw new IOException( "entry outside the target folder: " + zipEntry.getName() );
				}

				if ( zipEntry.isDirectory() )
				{
					createParentDirs( zipEntry.getName() );
				}
				else
				{

					int n;

					// archives need not list the folders of their files
					createParentDirs( zipEntry.getName() );

					FileOutputStream fileOutputStream = new FileOutputStream( ZipExtractor.targetDir + zipEntry.getName() );

					try
					{
						while ( ( n = zipInputStream.read( buf ) ) != -1 )
						{
							fileOutputStream.write( buf, 0, n );

							fileOutputStream.flush();
						}

						zipInputStream.closeEntry();
					}
					finally
					{
						fileOutputStream.close();
					}

					// Only file entries are counted, but against all entries: 1 folder and 3 files
					// give 25, 50, 75, then the final 100.
					int progress = (int) ( ( (float) ++count / (float) size ) * 100f );

					ZipExtractor.listener.onProgress( progress );
				}
			}

			if ( canceled == false )
			{
				zipInputStream.close();
				
				ZipExtractor.listener.onProgress( 100 );
	
				ZipExtractor.listener.onSuccess( 1, "successfully unzipped" );
			}
			else
			{
				// On cancel, an error is reported and the partly extracted folder is deleted.
				ZipExtractor.listener.onError(0, new Exception("canceled"), "user canceled unziping progress");
				
				StorageUtils.deleteRecursive( new File( ZipExtractor.targetDir ), false);
			}

			// The archive is deleted after success or cancel, but not after an exception.
			if ( ZipExtractor.deleteZipAfter )
			{
				new File( ZipExtractor.zipPath ).delete();
			}
		}
		catch ( final Exception e )
		{
			ZipExtractor.listener.onError( 0, e, "error while unzipping - exception" + e.getMessage() );
		}
		finally
		{
			if ( zipInputStream != null )
			{
				try
				{
					zipInputStream.close();
				}
				catch ( final IOException e )
				{
				}
			}

			// Cleared in finally, so a failed run still allows the next unzip.
			ZipExtractor.busy = false;
		}
	}

	private static void createParentDirs( final String entryPath )
	{
		File dir = new File( ZipExtractor.targetDir + entryPath );

		if ( !dir.isDirectory() )
		{
			// Creates the folder up to the last separator: "a/b/c.txt" gives targetDir + "a/b",
			// and "a/b/" gives targetDir + "a/b" itself.
			StorageUtils.createDirectory( ( ZipExtractor.targetDir + entryPath ).substring( 0, ( ZipExtractor.targetDir + entryPath ).lastIndexOf( File.separator ) ) );
		}
	}
	
	public static void cancel( ) {
		canceled = true;
	}
}
