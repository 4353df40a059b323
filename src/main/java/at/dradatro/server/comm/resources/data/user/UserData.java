/*
 * Mutable user profile with names, body measures, gender, birthday, country, avatar, locale and
 * unit, exposed mostly as getter and setter pairs. avatarUrl has only a getter and locale only a
 * setter. Every field is boxed and starts null, and toString prints all of them.
 */
package at.dradatro.server.comm.resources.data.user;

/**
 * This class holds the profile information of a user.
 */
public class UserData {
    private String firstName;
    private String lastName;
    private Float height;
    private Float weight;
    private String gender;
    private Long birthday;
    private String countryCode;
    private String avatarUrl;
    private String locale;
    /**
     * Boxed Byte, so null means unset, and setUnit needs a Byte argument: a plain int literal will
     * not compile without a cast.
     */
    private Byte unit;

    public UserData() { }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
    
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * No setter exists; the class itself never assigns avatarUrl.
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Locale has no getter and is only visible through toString.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setUnit(Byte unit) {
        this.unit = unit;
    }

    public Byte getUnit() {
        return unit;
    }

    /**
     * Prints every field, including locale, which has no getter.
     */
    @Override
    public String toString() {
        return "UserData [firstName=" + firstName + ", lastName=" + lastName + ", height=" + height + ", weight=" + weight
                + ", gender=" + gender + ", birthday=" + birthday + ", countryCode=" + countryCode + ", avatarUrl=" + avatarUrl +
                ", locale=" + locale + ", unit=" + unit + "]";
    }
}
