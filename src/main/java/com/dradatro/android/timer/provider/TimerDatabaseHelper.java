/*
 * Creates the app's SQLite database, file "db" at version 1. On first creation it builds the timer
 * and voiceFeedback tables and seeds them with one default timer and five built-in voice feedback
 * rows. Table creation runs inside a transaction, and the seed rows are inserted after that
 * transaction ends. onUpgrade does nothing, so raising the version number leaves existing tables
 * and rows untouched.
 */
package com.dradatro.android.timer.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;

public class TimerDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Uses no cursor factory and schema version 1; onCreate runs only when the database does not
	 * exist yet.
	 */
	public TimerDatabaseHelper(Context context) {
		super(context, "db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Both tables are created inside one transaction.
		db.beginTransaction();
		List<String>tableDefinitions = getTableDefinitions();
		for(String definition:tableDefinitions){
			db.execSQL(definition);
		}
		db.setTransactionSuccessful();
		db.endTransaction();

		// The seed rows need both tables, so they must come after the commit above; each insert
		// runs on its own.
		insertDefaultTimer(db);
		insertDefaultVoiceFeedbacks(db);
	}

	/**
	 * Empty: a higher version passed to the constructor would reach here and change nothing.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Nothing to do here
	}

	//--- definition of database tables
	private List<String> getTableDefinitions(){
		// IF NOT EXISTS turns each statement into a no-op for a table already present. Both tables
		// use an autoincrement _id, and gender defaults to 1. The timer column names, including
		// numerOfRepetitions, must match the names used by the inserts and the readers exactly.
		List<String> result = new LinkedList<>();
		result.add("CREATE TABLE IF NOT EXISTS timer (_id integer primary key autoincrement, name text, preparationDuration integer, workoutDuration integer, restDuration integer, numberOfSets integer, numerOfRepetitions integer, completionCounter integer);");
		result.add("create table if not exists voiceFeedback (_id integer primary key autoincrement, language text, version integer, isAvailable integer, isBuiltIn integer, name text, systemLanguageName text, gender integer default 1);");
		return result;
	}

	/**
	 * Seeds one timer with durations 10 * 1000 = 10000 for preparation, 20000 for work and 10000
	 * for rest. Following insertTimer's argument order, it gets 1 repetition and 8 sets.
	 */
	private void insertDefaultTimer(SQLiteDatabase db){
		//--- timer
		insertTimer(db, "Tabata", 10 * 1000, 20 * 1000, 10 * 1000, 1, 8);
	}

	/**
	 * Adds five rows, one each for the languages en, de, es, it and fr. Each row is built-in and
	 * available, with gender 1 and the version text '_v0'; readers look rows up by the language
	 * column.
	 */
	private void insertDefaultVoiceFeedbacks(SQLiteDatabase db){
		List<String> statements = new LinkedList<>();

		//--- default voice feedbacks
		statements.add("INSERT INTO " + "voiceFeedback" + " ("
				+ "name" + ", "
				+ "isBuiltIn" + ", "
				+ "isAvailable" + ", "
				+ "version" + ", "
				+ "language" + ", "
				+ "systemLanguageName" + ", "
				+ "gender"
				+ ") VALUES ("
				+ "'Julia', "           //--- name
				+ "1, "                 //--- isBuiltIn
				+ "1, "                 //--- isAvailable
				+ "'" + "_v0" + "', "  //--- version
				+ "'en', "              //--- language
				+ "'en1', "              //--- system name
				+ "1" + ");"
		);

		statements.add("INSERT INTO " + "voiceFeedback" + " ("
				+ "name" + ", "
				+ "isBuiltIn" + ", "
				+ "isAvailable" + ", "
				+ "version" + ", "
				+ "language" + ", "
				+ "systemLanguageName" + ", "
				+ "gender"
				+ ") VALUES ("
				+ "'Vanessa', "           //--- name
				+ "1, "                 //--- isBuiltIn
				+ "1, "                 //--- isAvailable
				+ "'" + "_v0" + "', "  //--- version
				+ "'de', "              //--- language
				+ "'de1', "              //--- system name
				+ "1" + ");"
		);
		statements.add("INSERT INTO " + "voiceFeedback" + " ("
				+ "name" + ", "
				+ "isBuiltIn" + ", "
				+ "isAvailable" + ", "
				+ "version" + ", "
				+ "language" + ", "
				+ "systemLanguageName" + ", "
				+ "gender"
				+ ") VALUES ("
				+ "'Penelope', "           //--- name
				+ "1, "                 //--- isBuiltIn
				+ "1, "                 //--- isAvailable
				+ "'" + "_v0" + "', "
				+ "'es', "              //--- language
				+ "'es1', "              //--- system name
				+ "1" + ");"
		);

		statements.add("INSERT INTO " + "voiceFeedback" + " ("
				+ "name" + ", "
				+ "isBuiltIn" + ", "
				+ "isAvailable" + ", "
				+ "version" + ", "
				+ "language" + ", "
				+ "systemLanguageName" + ", "
				+ "gender"
				+ ") VALUES ("
				+ "'Giulia', "           //--- name
				+ "1, "                 //--- isBuiltIn
				+ "1, "                 //--- isAvailable
				+ "'" + "_v0" + "', "
				+ "'it', "              //--- language
				+ "'it1', "              //--- system name
				+ "1" + ");"
		);

		statements.add("INSERT INTO " + "voiceFeedback" + " ("
				+ "name" + ", "
				+ "isBuiltIn" + ", "
				+ "isAvailable" + ", "
				+ "version" + ", "
				+ "language" + ", "
				+ "systemLanguageName" + ", "
				+ "gender"
				+ ") VALUES ("
				+ "'Am\u00e9lie', "           //--- name
				+ "1, "                 //--- isBuiltIn
				+ "1, "                 //--- isAvailable
				+ "'" + "_v0" + "', "
				+ "'fr', "              //--- language
				+ "'fr1', "              //--- system name
				+ "1" + ");"
		);
		
		// Each statement runs separately, with no surrounding transaction.
		for(String statement : statements){
			db.execSQL(statement);
		}
	}

	//--- generic insertions
	private void insertTimer(SQLiteDatabase db, String name, int preparationDuration, int workoutDuration, int restDuration, int repetitions, int sets){
		// completionCounter is not set, so the seeded row keeps it NULL; the repetitions value
		// goes to the numerOfRepetitions column.
		ContentValues cv = new ContentValues();

		cv.put("name", name);
		cv.put("numerOfRepetitions", repetitions);
		cv.put("preparationDuration", preparationDuration);
		cv.put("restDuration", restDuration);
		cv.put("workoutDuration", workoutDuration);
		cv.put("numberOfSets", sets);

		// insert reports a failure by returning -1 rather than throwing, so a failed seed does not
		// stop onCreate.
		db.insert("timer", null, cv);
	}

}
