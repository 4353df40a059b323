/*
 * Serves the timer and voiceFeedback SQLite tables through content URIs. Each operation matches
 * the URI against uriMatcher, and buildQuery turns a match into a SelectionBuilder on the right
 * table, narrowed to one row for item URIs, which the caller then filters with its own selection.
 * Writes notify observers of the given URI and queries register for it, so open cursors learn of
 * changes. The transaction URI is served only by query, where its first selection argument begins,
 * commits or rolls back a transaction on the shared database.
 */
package com.dradatro.android.timer.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.dradatro.android.timer.support.SelectionBuilder;

public class TimerContentProvider extends ContentProvider {
	
	/**
	 * Match codes: 0 is the transaction URI, 1 and 3 the timer and voiceFeedback tables, and 2 and
	 * 4 single rows of them whose id is the last path segment. Anything else yields NO_MATCH, and
	 * each operation throws on it.
	 */
	private static final UriMatcher uriMatcher = buildUriMatcher(); 
	public static final Uri transactionUri = TimerAuthority.AUTHORITY_URI.
			buildUpon().
			appendPath("transaction").
			build();
	
	private static UriMatcher buildUriMatcher(){
		final UriMatcher result = new UriMatcher(UriMatcher.NO_MATCH);
		String CONTENT_AUTHORITY = "com.dradatro.android.timer";
		result.addURI(CONTENT_AUTHORITY, "transaction", 0);
		result.addURI(CONTENT_AUTHORITY, "timer",      1);
		result.addURI(CONTENT_AUTHORITY, "timer/*",    2);
		result.addURI(CONTENT_AUTHORITY, "voiceFeedback",      3);
		result.addURI(CONTENT_AUTHORITY, "voiceFeedback/*",    4);
		return result;
	}
	

	/**
	 * Set in onCreate; every operation opens its database through this one helper.
	 */
	private TimerDatabaseHelper dbHelper;
	@Override
	public boolean onCreate() {
		dbHelper = new TimerDatabaseHelper(getContext());
		return true;
	}

	@Override
	public String getType(Uri uri) {
		// Directory codes map to a cursor.dir type and row codes to a cursor.item type; the
		// transaction URI has no type and throws.
		final int match = uriMatcher.match(uri);
		switch(match){
			case 1:
				return "vnd.android.cursor.dir/vnd.dradatro.timer.timer";
			case 2: 
				return "vnd.android.cursor.item/vnd.dradatro.timer.timer";
			case 3:
				return "vnd.android.cursor.dir/vnd.dradatro.timer.voiceFeedback";
			case 4:
				return "vnd.android.cursor.item/vnd.dradatro.timer.voiceFeedback";
			default:
				throw new UnsupportedOperationException("Unknown uri: " + uri);
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		final SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		final int match = uriMatcher.match(uri);
		final Cursor queryResult;
		
		switch(match){
			case 0:
				// selectionArgs must hold at least one element here. Values compare ignoring case,
				// and an unrecognised value leaves the transaction state alone. A commit marks
				// success and ends the transaction, so it must follow a begin.
				if("beginTransaction".equalsIgnoreCase(selectionArgs[0])){
					db.beginTransaction();
				} else if("commit".equalsIgnoreCase(selectionArgs[0])){
					db.setTransactionSuccessful();
					db.endTransaction();
				} else if("rollbackTransaction".equalsIgnoreCase(selectionArgs[0])){
					db.endTransaction();
				}
				// Transaction commands produce no cursor, so the caller gets null back.
				queryResult=null;
				break;
			default:
				queryResult = buildQuery(uri)
						.where(selection, selectionArgs)
						.query(db, projection, sortOrder);
				// Registering the URI lets insert, update and delete, which notify on it, refresh
				// this cursor.
				queryResult.setNotificationUri(getContext().getContentResolver(), uri);
				break;
		}
		return queryResult;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		final int match = uriMatcher.match(uri);
		final Uri insertResultUri;
		
		switch(match){
			case 1:
				// insertOrThrow raises an SQLException on failure instead of returning -1, so the
				// id used here is a real row. For example, row 7 yields the item URI ending in
				// timer/7.
				long rowId = db.insertOrThrow("timer", null, values);
				getContext().getContentResolver().notifyChange(uri, null);
				insertResultUri = TimerContract.buildUri(String.valueOf(rowId));
				break;
			case 3:
				long voiceFeedbackRowId = db.insertOrThrow("voiceFeedback", null, values);
				getContext().getContentResolver().notifyChange(uri, null);
				insertResultUri = VoiceFeedbackContract.buildUri(String.valueOf(voiceFeedbackRowId));
				break;
			// Only the two directory URIs accept inserts; item and transaction URIs throw.
			default:
				throw new UnsupportedOperationException("Unknown uri: " + uri);
		}
		return insertResultUri;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		// buildQuery rejects the transaction URI and unknown URIs. Observers are notified even
		// when zero rows changed.
		int updated = buildQuery(uri)
				.where(selection, selectionArgs)
				.update(db, values);
		getContext().getContentResolver().notifyChange(uri, null);
		return updated;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		// Takes the same path as update: an item URI limits deletion to that row, and the
		// notification fires even when nothing was deleted.
		final int deleted = buildQuery(uri)
				.where(selection, selectionArgs)
				.delete(db);
		getContext().getContentResolver().notifyChange(uri, null);
		return deleted;
	}
	
	//--- building a qb is almost similar for each operation...
	private SelectionBuilder buildQuery(Uri uri){
		SelectionBuilder qb = new SelectionBuilder();
		final int	match = uriMatcher.match(uri);
		switch(match){
			case 1:
				qb = qb.table("timer");
				break;
			case 2:
				// The id is the second path segment, so timer/7 gives "7". It is bound as an
				// argument rather than spliced into the SQL.
				String workoutId = TimerContract.getIdFromUri(uri);
				qb = qb.table("timer").where(TimerContract._ID + "=?", workoutId);
				break;
			case 3:
				qb = qb.table("voiceFeedback");
				break;
			case 4:
				// Item voiceFeedback URIs filter on the same _id column name, with the id taken
				// from path segment 1.
				String voiceFeedbackId = VoiceFeedbackContract.getIdFromUri(uri);
				qb = qb.table("voiceFeedback").where(TimerContract._ID + "=?", voiceFeedbackId);
				break;
			default:
				//--- unknown URI -> let's get the hell outta here
				throw new UnsupportedOperationException("Unknown uri: " + uri);
		}
		return qb;
	}

}
