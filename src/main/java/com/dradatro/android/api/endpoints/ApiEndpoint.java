/*
 * Defines the server paths the app calls as shared ApiEndpoint constants, each wrapping one path
 * template that never changes. Templates may hold numbered placeholders such as {0} and {1}.
 * resolvePath turns a template and an array of values into a concrete path by putting in place of
 * each placeholder the value at the same index, while getPath hands out the raw template with its
 * placeholders.
 */
package com.dradatro.android.api.endpoints;

public class ApiEndpoint
{
    public static final ApiEndpoint AUTH_LOGIN = new ApiEndpoint("/auth/login");
    public static final ApiEndpoint AUTH_LOGIN_FB = new ApiEndpoint("/auth/loginFb");
    public static final ApiEndpoint AUTH_LOGOUT = new ApiEndpoint("/auth/logout");
    public static final ApiEndpoint AUTH_REGISTER = new ApiEndpoint("/auth/register");
    public static final ApiEndpoint AUTH_RESET_PASSWORD = new ApiEndpoint("/auth/resetPassword");
    /**
     * {0} here is filled by resolvePath from replacements[0]; passing a null or empty array leaves
     * the literal text "/users/{0}".
     */
    public static final ApiEndpoint USER_BY_ID = new ApiEndpoint("/users/{0}");
    public static final ApiEndpoint USER_ME = new ApiEndpoint("/users/me");
    public static final ApiEndpoint APPS_ME = new ApiEndpoint("/apps/me");
    
    // RUN SESSIONS
    public static final ApiEndpoint RUN_SESSION_ADDITIONAL_INFO  = new ApiEndpoint("/runsessions/{0}/additionalInfo");
    public static final ApiEndpoint ASSET_UPLOAD = new ApiEndpoint("/assets/upload");
    public static final ApiEndpoint RUN_SESSION_UPLOAD = new ApiEndpoint("/runsessions/upload");
    public static final ApiEndpoint RUN_SESSION_UPLOAD_V2 = new ApiEndpoint("/runsessions/v2/upload");
    public static final ApiEndpoint RUN_SESSION_HEART_RATE = new ApiEndpoint("/runsessions/{0}/heartrate");
    public static final ApiEndpoint RUN_SESSION_UPLOAD_MANUAL = new ApiEndpoint("/runsessions/uploadManual");
    public static final ApiEndpoint RUN_SESSION_SYNC_LIST = new ApiEndpoint("/runsessions/synclist");
    public static final ApiEndpoint RUN_SESSION_DETAILS = new ApiEndpoint("/runsessions/{0}/details");
    public static final ApiEndpoint RUN_SESSION_DETAILS_V2 = new ApiEndpoint("/runsessions/v2/{0}/details");
    
    public static final ApiEndpoint PROMOTION_REDEEM_CODE = new ApiEndpoint("/promotion/redeemCode");
    public static final ApiEndpoint APP_EVENTS_REPORT = new ApiEndpoint("/appevents/report");
    // LIVE TRACKING
    public static final ApiEndpoint RUN_SESSION_START =  new ApiEndpoint("/runsessions/startSession");
    public static final ApiEndpoint RUN_SESSION_LIVE_LOCATION =  new ApiEndpoint("/runsessions/{0}/live/location");
    public static final ApiEndpoint RUN_SESSION_LIVE_LOCATION_V2 =  new ApiEndpoint("/runsessions/v2/{0}/live/location");
    public static final ApiEndpoint RUN_SESSION_END = new ApiEndpoint("/runsessions/{0}/end");
    public static final ApiEndpoint SETTINGS_APPS = new ApiEndpoint("/settings/apps");
    
    // RBMC
    public static final ApiEndpoint RBMC_RANKINGS_ALL = new ApiEndpoint("/rbmc/statistics/rankings/0/all");
    public static final ApiEndpoint RBMC_TRAINING_STATUS = new ApiEndpoint("/rbmc/users/{0}/trainingStatus");
    public static final ApiEndpoint RBMC_PRIVACY_SETTINGS = new ApiEndpoint("/rbmc/settings/privacy");
    public static final ApiEndpoint AUTH_CHECK_USER_EXIST = new ApiEndpoint("/auth/checkUserExist");
    
    // SOCIAL
    public static final ApiEndpoint FACEBOOK_SPORT_SESSION = new ApiEndpoint("/socialMedia/facebook/sportSession");
    public static final ApiEndpoint TWITTER_SPORT_SESSION = new ApiEndpoint("/socialMedia/twitter/sportSession");
    public static final ApiEndpoint FACEBOOK_HRM = new ApiEndpoint("/socialMedia/facebook/hrm");
    
    public static final ApiEndpoint GPLUS_SPORT_SESSION = new ApiEndpoint("/socialMedia/gplus/sportSession");
    public static final ApiEndpoint GPLUS_HRM = new ApiEndpoint("/socialMedia/gplus/hrm");
    
    // LiveTracking
    public static final ApiEndpoint LIVE_COUNT_SESSIONS = new ApiEndpoint("/livetracking/countLiveSessions");
    public static final ApiEndpoint LIVE_COUNT_SESSIONS_BULK = new ApiEndpoint("/livetracking/countLiveSessionsBulk");
    public static final ApiEndpoint LIVE_GET_SESSIONS = new ApiEndpoint("/livetracking/getLiveSessions");
    public static final ApiEndpoint LIVE_GET_FRIENDS_SESSIONS = new ApiEndpoint("/livetracking/getFriendsLiveSessions");
    public static final ApiEndpoint LIVE_GET_ALL_SESSIONS = new ApiEndpoint("/livetracking/getAllLiveSessions");
    public static final ApiEndpoint LIVE_GET_NEARBY_SESSIONS = new ApiEndpoint("/livetracking/getNearByLiveSessions");
    public static final ApiEndpoint LIVE_GET_FAVORITE_SESSIONS = new ApiEndpoint("/livetracking/getFavoritesLiveSessions");
    public static final ApiEndpoint LIVE_GET_SESSION_DETAILS = new ApiEndpoint("/livetracking/{0}/getLiveSessionDetails");
    public static final ApiEndpoint LIVE_UPDATE_SESSION = new ApiEndpoint("/livetracking/updateLiveSession");
    public static final ApiEndpoint LIVE_SEND_CHEERING = new ApiEndpoint("/livetracking/sendCheering");

    // ROUTES
    public static final ApiEndpoint ROUTES_SYNC = new ApiEndpoint("/routes/sync");
    public static final ApiEndpoint ROUTES_SEARCH = new ApiEndpoint("/routes/search");
    public static final ApiEndpoint ROUTE_TRACE = new ApiEndpoint("/routes/{0}/trace");
    public static final ApiEndpoint ROUTE_RATINGS = new ApiEndpoint("/routes/{0}/ratings");
    public static final ApiEndpoint ROUTE_FLAG = new ApiEndpoint("/routes/{0}/flag");
    public static final ApiEndpoint ROUTE_UNFLAG = new ApiEndpoint("/routes/{0}/unflag");

    // GAMIFICATION
    public static final ApiEndpoint GAMIFICATION_SYNC = new ApiEndpoint("/users/gamification/sync/");

    public static final ApiEndpoint SOCIAL_FACEBOOK_SPORT_SESSION_V2 = new ApiEndpoint("/socialMedia/v2/sportSession/facebook");
    public static final ApiEndpoint SOCIAL_TWITTER_SPORT_SESSION_V2 = new ApiEndpoint("/socialMedia/v2/sportSession/twitter");
    public static final ApiEndpoint SOCIAL_GPLUS_SPORT_SESSION_V2 = new ApiEndpoint("/socialMedia/v2/sportSession/gplus");
    
    public static final ApiEndpoint MFP_CONNECT = new ApiEndpoint("/ext/mfp/connect");
    public static final ApiEndpoint MFP_DISCONNECT = new ApiEndpoint("/ext/mfp/disconnect");
    
    public static final ApiEndpoint USER_AVATAR = new ApiEndpoint("/users/{0}/avatar");
    
    public static final ApiEndpoint USER_HEART_RATE = new ApiEndpoint("/users/{0}/heartrate");
    
    public static final ApiEndpoint USER_HEART_RATE_SYNC = new ApiEndpoint("/users/heartrate/sync");
    
    public static final ApiEndpoint USER_HEART_RATE_DELETE = new ApiEndpoint("/users/heartrate/delete");
    
    public static final ApiEndpoint GEOLOCATION_SEARCH = new ApiEndpoint("/geolocation/search");
    
    /**
     * Takes two values: resolvePath(LEADERBOARD_STATISTICS, new String[]{"a", "b"}) yields
     * "/leaderboard/a/b/statistics", while with only {"a"} the result is
     * "/leaderboard/a/{1}/statistics".
     */
    public static final ApiEndpoint LEADERBOARD_STATISTICS = new ApiEndpoint("/leaderboard/{0}/{1}/statistics");

    public static final ApiEndpoint RUN_SESSION_SYNC_V2 = new ApiEndpoint("/runsessions/v2/sync");

    /**
     * Final and set once in the constructor, so a shared constant keeps the same template for
     * every caller.
     */
    private final String path;

    /**
     * Stores the path exactly as given; no check for a leading slash or for matching braces is
     * made.
     */
    public ApiEndpoint(String path) {
        this.path = path;
    }

    /**
     * Replaces the placeholders {0}, {1}, ... of the endpoint's path with the given values.
     */
    public static String resolvePath(ApiEndpoint endpoint, String[] replacements) {
        // simple optimization
        if (replacements == null || replacements.length == 0) {
            // A null or empty array returns the template untouched, placeholders and all; a null
            // endpoint throws NullPointerException when its path is read.
            return endpoint.path;
        } else {
            // check for replacements
            if (endpoint.path.indexOf("{") < 0) {
                // A template without any '{' needs no work, so any values passed are ignored, e.g.
                // AUTH_LOGIN with {"x"} still gives "/auth/login".
                return endpoint.path;
            } else {
                // replace placeholders
                String result = endpoint.path;
                // Index i is matched to the placeholder {i}, so values pair with placeholders by
                // number, not by their order in the path, and a placeholder with no value at its
                // index stays in the result. Each pass searches the string already rewritten, so a
                // value that itself contains "{1}" would be replaced in turn by the next value.
                for (int i = 0; i < replacements.length; i++) {
                    // For i = 10 this builds "{10}", and "{1}" cannot match inside "{10}" because
                    // it needs a closing brace right after the 1.
                    String placeholderToReplace = "{" + String.valueOf(i) + "}";
                    // indexOf finds only the first occurrence, so a template that repeats {0} gets
                    // just its first one replaced.
                    int placeholderIdx = result.indexOf(placeholderToReplace);
                    if (placeholderIdx >= 0) {
                        String pre = result.substring(0, placeholderIdx);
                        String post = result.substring(placeholderIdx + placeholderToReplace.length());
                        // The value is inserted verbatim with no URL encoding; a null element is
                        // concatenated as the text "null".
                        result = pre + replacements[i] + post;
                    }
                }
                return result;
            }
        }
    }

    /**
     * Returns the raw template; callers that need the placeholders filled go through resolvePath.
     */
    public String getPath() {
        return this.path;
    }
}
