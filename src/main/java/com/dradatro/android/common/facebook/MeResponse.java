package com.dradatro.android.common.facebook;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * Model class for the JSON object retrieved from <code>me</code> request.
 */
public class MeResponse {

	/**
	 * Read from the JSON key "id". The locale field has no getter and appears only in toString.
	 */
	@SerializedName("id")
	private Long userId;
	private String gender;
	private String email;
	private String locale;

	@SerializedName("first_name")
	private String firstName;

	@SerializedName("last_name")
	private String lastName;

	private Calendar birthday;

	/* getters & setters */
	public Long getUserId() {
		return userId;
	}

	public String getGender() {
		return gender;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public Calendar getBirthday() {
		return birthday;
	}

	@Override
	public String toString() {
		return "MeResponse [id=" + userId + ", gender=" + gender + ", email=" + email + ", locale=" + locale + ", firstName=" + firstName + ", lastName=" + lastName + ", birthday=" + birthday + "]";
	}
}
