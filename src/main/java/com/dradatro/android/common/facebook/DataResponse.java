package com.dradatro.android.common.facebook;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wraps the result of multiple facebook items in a json array "data".
 * This class takes these results and passes them to a collection, so gson can
 * automatically deserialize a {@link DataResponse}. To get the items call
 * {@link DataResponse#getItems()}.
 */
public class DataResponse {

	/**
	 * The JSON key "data" fills this list. When the key is absent, Gson leaves the field null.
	 */
	@SerializedName("data")
	private ArrayList<DataItem> items;

	/* getters & setters */
	public ArrayList<DataItem> getItems() {
		return items;
	}
}
