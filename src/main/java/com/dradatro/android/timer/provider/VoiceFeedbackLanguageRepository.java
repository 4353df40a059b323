/*
 * Reads and writes timer configurations and voice feedback languages through the content resolver.
 * It converts between cursor rows or ContentValues and TimerConfig or VoiceFeedbackLanguageInfo
 * objects. Each voice feedback lookup opens a cursor, reads its first or every row with
 * readVoiceFeedbackLanguage, and closes it in a finally block. The voice feedback methods are
 * synchronized on the instance, so they run one at a time per instance.
 */
package com.dradatro.android.timer.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.dradatro.android.common.viewmodel.VoiceFeedbackLanguageInfo;
import com.dradatro.android.timer.core.TimerConfig;

import java.util.LinkedList;
import java.util.List;

public class VoiceFeedbackLanguageRepository {

	/**
	 * Created on the first getInstance call and kept in a static field; later calls return it and
	 * ignore their context.
	 */
	private static VoiceFeedbackLanguageRepository instance;
	
	private Context context;
	
	public static VoiceFeedbackLanguageRepository getInstance(Context context){
		if(instance == null){
			instance = new VoiceFeedbackLanguageRepository(context);
		}
		return instance;
	}
	
	public VoiceFeedbackLanguageRepository(Context context){
		this.context = context;
	}
	
	public long insertWorkout(TimerConfig config){
		// The provider answers with an item URI ending in the new row id, which is parsed back to
		// a long; timer/7 returns 7.
		final Uri insertResultUri = context.getContentResolver().insert(TimerContract.CONTENT_URI, toContentValues(config));
		
		return Long.parseLong(TimerContract.getIdFromUri(insertResultUri));
	}
	
	public int updateWorkout(TimerConfig config){
		// Targets the single row whose _id equals config.getId() and returns the number of rows
		// updated, 0 when no such row exists.
		final Uri targetUri =TimerContract.buildUri(String.valueOf(config.getId()));
		return context.getContentResolver().update(targetUri, toContentValues(config), null, null);
	}
	/**
	 * completionCounter is not written, so inserts leave it NULL and updates keep its stored
	 * value.
	 */
	private static ContentValues toContentValues(final TimerConfig config){
		ContentValues cv = new ContentValues();
		cv.put("name", config.getName());
		cv.put("preparationDuration", config.getPrepDuration());
		cv.put("workoutDuration", config.getWorkDuration());
		cv.put("restDuration", config.getRestDuration());
		cv.put("numerOfRepetitions", config.getRepetitions());
		cv.put("numberOfSets", config.getSets());
		return cv;
	}
	
	public synchronized VoiceFeedbackLanguageInfo getVoiceFeedbackByLanguage(String language){
		// Sorting by version descending puts the highest stored version for the language first. A
		// null language becomes the string "null".
		Cursor cursor = context.getContentResolver().query(VoiceFeedbackContract.CONTENT_URI, null, "language=?", new String[]{String.valueOf(language)}, "version DESC");
		try{
			// When no row matches, moveToFirst fails and the column reads in
			// readVoiceFeedbackLanguage throw, so the method returns null.
			cursor.moveToFirst();
			return readVoiceFeedbackLanguage(cursor);
		} finally{
			closeCursor(cursor);
		}
	}
	
	public synchronized void saveVoiceFeedbackLanguage(VoiceFeedbackLanguageInfo info){
		ContentValues cv = new ContentValues();
		cv.put("language", info.language.get());
		cv.put("version", info.version.get());
		cv.put("isAvailable", info.isAvailable.get()?1:0);
		cv.put("isBuiltIn", info.isBuiltIn.get()?1:0);
		cv.put("name", info.getNameOfSpeaker());
		cv.put("systemLanguageName", info.getSystemName());
		cv.put("gender", info.getGender());

		// Updates by id through the directory URI. When no row matches, the same values are
		// inserted as a new row, which gets a fresh autoincrement id rather than info's id.
		int updated = context.getContentResolver().update(VoiceFeedbackContract.CONTENT_URI, cv, VoiceFeedbackContract._ID + "=" + info.getId(), null);
		
		if(updated < 1){
			context.getContentResolver().insert(VoiceFeedbackContract.CONTENT_URI, cv);
		}
	}
	
	public synchronized VoiceFeedbackLanguageInfo getVoiceFeedbackById(Integer id){
		// A null id makes the selection _id=null, which matches no row, so the method returns
		// null.
		Cursor c = context.getContentResolver().query(VoiceFeedbackContract.CONTENT_URI, null, VoiceFeedbackContract._ID + '=' + id, null, "version" + " DESC");
		try{
			c.moveToFirst();
			return readVoiceFeedbackLanguage(c);
		} 
		finally{
			closeCursor(c);
		}
	}
	
	public synchronized List<VoiceFeedbackLanguageInfo> getAllVoiceFeedbackLanguages(){
		// Rows come back ordered by language code, A to Z.
		Cursor c = context.getContentResolver().query(VoiceFeedbackContract.CONTENT_URI, null, null, null, "language" + " ASC");
		try{
			return readVoiceFeedbackLanguages(c);
		}
		finally{
			closeCursor(c);
		}
	}
	
	//--- reading / closing
	private VoiceFeedbackLanguageInfo readVoiceFeedbackLanguage(Cursor cursor){
		// Reads only the row the caller has positioned the cursor on. Any failure, such as a
		// missing column or no current row, is logged and yields null.
		VoiceFeedbackLanguageInfo info = null;
		if(cursor != null){
			try{
				String language      =  cursor.getString(cursor.getColumnIndexOrThrow("language"));
				String version       =  cursor.getString(cursor.getColumnIndexOrThrow("version"));
				String systemName    =  cursor.getString(cursor.getColumnIndexOrThrow("systemLanguageName"));
				int gender           =  cursor.getInt(cursor.getColumnIndexOrThrow("gender"));
				// A stored integer other than 1 reads as false for both flags.
				boolean isInternal   =  cursor.getInt(cursor.getColumnIndex("isBuiltIn")) == 1;
				boolean isAvailable  =  cursor.getInt(cursor.getColumnIndexOrThrow("isAvailable")) == 1;

				// only handed out once it is completely read
				VoiceFeedbackLanguageInfo languageInfo = new VoiceFeedbackLanguageInfo(language, version, systemName);

				languageInfo.isBuiltIn.set(isInternal);
				languageInfo.isAvailable.set(isAvailable);
				languageInfo.setNameOfSpeaker(cursor.getString(cursor.getColumnIndexOrThrow("name")));
				languageInfo.setId(cursor.getInt(cursor.getColumnIndexOrThrow(VoiceFeedbackContract._ID)));
				languageInfo.setGender(gender);
				info = languageInfo;


			} catch(Exception e){
				Log.e("VoiceFeedbackLanguageInfo", e.getMessage());
			}
		}
		return info;
	}
	
	public List<VoiceFeedbackLanguageInfo> readVoiceFeedbackLanguages(Cursor cursor) {
		final List<VoiceFeedbackLanguageInfo> result = new LinkedList<VoiceFeedbackLanguageInfo>();
		if (cursor != null) {
			// Walks every row from the first. A row that fails to read adds a null element, so the
			// list size always equals the row count.
			boolean hasNext = cursor.moveToFirst();
			while (hasNext) {
				final VoiceFeedbackLanguageInfo info = readVoiceFeedbackLanguage(cursor);
				result.add(info);
				hasNext = cursor.moveToNext();
			}
		}
		return result;
	}
	
	/**
	 * Accepts null so that the finally blocks can call it when a query returned no cursor.
	 */
	private synchronized void closeCursor(Cursor cursor){
		if(cursor != null){
			cursor.close();
		}
	}
	
	/**
	 * Moves the cursor to its first row and reads only that row; it returns null for a null or
	 * empty cursor. Columns are looked up by the names created in TimerDatabaseHelper.
	 */
	public static TimerConfig readWorkout(Cursor cursor) {
		final TimerConfig config;
		if (cursor != null && cursor.moveToFirst()) {
			config = new TimerConfig();
			config.setId(cursor.getLong(cursor.getColumnIndex("_id")));
			config.setName(cursor.getString(cursor.getColumnIndex("name")));
			config.setPrepDuration(cursor.getLong(cursor.getColumnIndex("preparationDuration")));
			config.setWorkDuration(cursor.getLong(cursor.getColumnIndex("workoutDuration")));
			config.setRestDuration(cursor.getLong(cursor.getColumnIndex("restDuration")));
			config.setRepetitions(cursor.getInt(cursor.getColumnIndex("numerOfRepetitions")));
			config.setSets(cursor.getInt(cursor.getColumnIndex("numberOfSets")));
		} else {
			config = null;
		}
		return config;
	}
}
