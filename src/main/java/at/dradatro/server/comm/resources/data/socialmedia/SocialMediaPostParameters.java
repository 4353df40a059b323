/*
 * Bag of optional values for a social media post, grouped by post kind, plus the message text and
 * a resource type and id. Every field is boxed and starts null, so groups for kinds not in use
 * simply stay null. Only badgeName and pictureBaseUrl have setters in the class, and toString
 * prints every field.
 */
package at.dradatro.server.comm.resources.data.socialmedia;

public class SocialMediaPostParameters {
	// ACTIVITY
	private Long startTime;
	private Long endTime;

	private Integer sportSessionId;
	private Integer sportTypeId;
	private Boolean metric;

	private Integer pause;
	private Float maxSpeed;

	private Integer distance;
	private Integer calories;
	private Integer elevationGain;
	private Integer elevationLoss;

	// PULSE
	private Integer heartRate;

	// WEIGHT
	private Integer measurementType;

	// STEPS
	private Integer totalSteps;
	
	/**
	 * Listed in the steps group together with totalSteps.
	 */
	private Integer averageRestingHeartRate;
	private Integer numberOfMeasurements;

	// GOAL_COMPLETION
	private Integer goal;
	private Integer duration;
	private Integer repetitions;

	// CALENDAR
	private Integer month;
	private Integer year;

	// CHALLENGE
	private Integer level;
	private Integer repetitionsToGo;
	private Integer repetitionsPerDay;

	private Integer trainingDay;
	private Integer trainingDaysTotal;

	private Integer record;

	// PHONE_CHALLENGE
	private String badgeName;
	private String pictureBaseUrl;

	// the message to be posted
	private String message;

	// object
	private String resourceType;
	/**
	 * Pairs with resourceType to point at the object the post is about.
	 */
	private String resourceId;

	/**
	 * All fields start null; only the two setters below change them within the class.
	 */
	public SocialMediaPostParameters() { }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setPictureBaseUrl(String pictureBaseUrl) {
        this.pictureBaseUrl = pictureBaseUrl;
    }

    @Override
	public String toString() {
		// The label reads SocialMediaPostActivityParameters instead of the class name, so search
		// logs for that prefix; every field is printed, grouped in a different order from the
		// declarations.
		return "SocialMediaPostActivityParameters [sportSessionId=" + sportSessionId + ", message=" + message + ", trainingDay="
				+ trainingDay + ", trainingDaysTotal=" + trainingDaysTotal + ", level=" + level + ", sportTypeId=" + sportTypeId + ", goal=" + goal
				+ ", record=" + record + ", repetitions=" + repetitions + ", repetitionsToGo=" + repetitionsToGo + ", repetitionsPerDay="
				+ repetitionsPerDay + ", duration=" + duration + ", month=" + month + ", year=" + year + ", badgeName=" + badgeName + 
				", resourceId=" + resourceId + ", resourceType=" + resourceType + ", pictureBaseUrl=" + pictureBaseUrl + ", metric=" + metric + 
				", startTime=" + startTime + ", endTime=" + endTime + ", pause=" + pause + ", maxSpeed=" + maxSpeed + ", distance=" + distance + 
				", calories=" + calories + ", elevationGain=" + elevationGain + ", elevationLoss="+ elevationLoss + ", totalSteps=" + totalSteps + 
				", heartRate=" + heartRate + ", measurementType=" + measurementType + ", averageRestingHeartRate=" + averageRestingHeartRate +
				", numberOfMeasurements=" + numberOfMeasurements +"]";
	}
}
