/*
 * Static entry point for the client's server calls. configure sets the base URL, key and secret.
 * Each public call then builds signed headers with buildHeaders, serializes its DTO to JSON with
 * Gson through buildRequest, and hands a QueuedRequest with a response callback to RequestQueue.
 * Login service calls are kept in static fields so that createLoginRequest can rebuild a login
 * later, which ResponseForwarder does after a 401. All state is static and shared by every caller.
 */
package com.dradatro.android.webservice;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import at.dradatro.server.comm.resources.data.response.ItemListResponse;
import at.dradatro.server.comm.resources.data.dto.AccessToken;
import at.dradatro.server.comm.resources.data.dto.CheckUserExistRequest;
import at.dradatro.server.comm.resources.data.dto.CheckUserExistResponse;
import at.dradatro.server.comm.resources.data.dto.Credentials;
import at.dradatro.server.comm.resources.data.dto.IdResponse;
import at.dradatro.server.comm.resources.data.dto.RegisterUserRequest;
import at.dradatro.server.comm.resources.data.dto.StringValue;
import at.dradatro.server.comm.resources.data.dto.UserId;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsRequest;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsResponse;
import at.dradatro.server.comm.resources.data.credentials.EmptyPayload;
import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostRequest;
import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostResponse;
import at.dradatro.server.comm.resources.data.user.UserIdHolder;
import at.dradatro.server.comm.resources.data.user.UserPictureFile;
import at.dradatro.server.comm.resources.data.user.UserProfileBundle;
import at.dradatro.server.comm.resources.data.user.UserSessionToken;

import com.dradatro.android.util.encoding.HexEncoder;
import com.dradatro.android.api.endpoints.ApiEndpoint;
import com.dradatro.android.webservice.callback.FinalResultListener;
import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

public final class WebService {

	/**
	 * Read by WebServiceLog; while it is false nothing is logged.
	 */
	static boolean debug = false;
	static ServiceCall<Credentials, UserId> rtLoginCredentials;
	static ServiceCall<AccessToken, UserId> fbLoginCredentials;
	/**
	 * Fired and then cleared by DefaultQueueStopper when the queue worker stops.
	 */
	static FinalResultListener listener;
	private final static Integer[] retryDelays = { 1, 2, 3 };

	/**
	 * SimpleDateFormat is not thread-safe, so it is only used through the synchronized formatDate.
	 */
	private final static DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

	/**
	 * One instance is shared by every token. It stays null if the SHA1 algorithm is missing, and
	 * buildAuthToken resets it under the class lock before each use.
	 */
	private static MessageDigest sha1Digest = null;

	/**
	 * Empty-string defaults mean headers and URLs carry empty values until configure runs.
	 */
	private static String appKey = "";
	private static String appSecret = "";
	private static String deviceToken = "";
	private static String deviceVendor = "";
	private static String deviceName = "";
	private static String deviceFirmware = "";

	private static String appVersion = "";
	private static String screenPixels = "";
	/**
	 * Expected as name, MCC, MNC. buildCarrierString needs at least three entries, so this empty
	 * default yields an empty X-Carrier header.
	 */
	private static String[] carrierInfo = new String[0];
	private static String baseUrl = "";

	private static String customizationToken = null;
	private static boolean configured = false;
	private static boolean secured = false;
	private static boolean verified = true;
	private static boolean loggingEnabled = true;
	private static int counter = 0;

	public static CookieStore cookieStore = null;

	private static final QueueStopListener queueStopListener = new DefaultQueueStopper();
	private static AtomicBoolean busy = new AtomicBoolean(false);
	private static AtomicBoolean pending = new AtomicBoolean(false);

	static {
		try {
			// The digest is created once for the class; a failure is only logged.
			sha1Digest = MessageDigest.getInstance("SHA1");
		} catch (NoSuchAlgorithmException e) {
			WebServiceLog.logError("WebService", "webservice::static, noSuchAlgorithmEx", e);
		}
	}


	/**
	 * Points the client at a server and sets the key and secret the headers are signed with.
	 */
	public static void configure(String serverUrl, String key, String secret) {
		// Nulls become empty strings, so URL and token concatenation never produce the text null.
		baseUrl = serverUrl == null ? "" : serverUrl;
		appKey = key == null ? "" : key;
		appSecret = secret == null ? "" : secret;
		configured = true;
	}

	public static Hashtable<String, String> buildHeaders() {
		// One Date feeds both X-Date and the auth token, so both headers carry the same timestamp
		// string.
		final Date date = new Date();
		final Hashtable<String, String> headers = new Hashtable<String, String>();

		headers.put("X-App-Key", appKey);
		headers.put("X-App-Version", appVersion);
		headers.put("X-Date", formatDate(date));
		headers.put("X-Auth-Token", buildAuthToken(date));
		headers.put("X-Device-Vendor", deviceVendor);
		headers.put("X-Device-Name", deviceName);
		headers.put("X-Device-Firmware", deviceFirmware);
		headers.put("X-Carrier", buildCarrierString(carrierInfo));
		headers.put("X-Screen-Pixels", screenPixels);
		// The language is lowercased and the country uppercased with Locale.US rules, for example
		// en-US; an empty country still leaves a trailing hyphen.
		headers.put("X-Locale", Locale.getDefault().getLanguage().toLowerCase(Locale.US) + "-" + Locale.getDefault().getCountry().toUpperCase(Locale.US));

		// X-App-Info is sent only when secured is true and verified is false; with the initial
		// values shown it is left out.
		if (secured && !verified)
			headers.put("X-App-Info", "Cr4cked");

		// deviceToken starts as an empty string, so this header is sent, possibly empty, unless
		// the field is set to null.
		if (deviceToken != null)
			headers.put("X-Device-Token", deviceToken);

		if (customizationToken != null)
			headers.put("X-Customization-Token", customizationToken);

		return headers;
	}


	private static synchronized String formatDate(Date date) {
		return dateFormat.format(date);
	}

	/**
	 * The token is the hex SHA1 of --key--secret--date--, using the same date text as X-Date. For
	 * key k and secret s the input is --k--s--, then the X-Date value, then --. The method is
	 * synchronized because the digest instance is shared.
	 */
	private static synchronized String buildAuthToken(Date date) {
		String token = "";

		String tokenStr = "--" + appKey + "--" + appSecret + "--" + formatDate(date) + "--";

		try {
			byte[] buffer = tokenStr.getBytes("UTF8");

			sha1Digest.reset();
			sha1Digest.update(buffer);
			token = HexEncoder.toHexString(sha1Digest.digest());

		} catch (UnsupportedEncodingException ex) {
			// If UTF8 is unsupported, the token stays an empty string.
			WebServiceLog.logError("WebService", "WebService::authToken, unsupportedEncodingEx", ex);
		}

		return token;
	}

	public static void registerUser(ServiceCall<RegisterUserRequest, IdResponse> registerRequest, ResultListener callback) {
		// Both the call and the listener are required; otherwise nothing is sent and nobody is
		// told.
		if (registerRequest == null || callback == null) return;

		Hashtable<String, String> headers = buildHeaders();
		headers.put("content-type", "application/json");

		RequestQueue.enqueue(buildRequest(registerRequest.createRequest(), ApiEndpoint.AUTH_REGISTER, null, "POST", headers, new RegisterUserCallback(registerRequest, callback)));
	}

	public static void login(ServiceCall<Credentials, UserId> loginRequest, ServiceCall<AccessToken, UserId> fbLoginRequest, final ResultListener callback) {
		// Any non-null argument replaces both stored calls, so the other one may become null.
		// Passing two nulls reuses the stored pair.
		if (loginRequest != null || fbLoginRequest != null) {
			rtLoginCredentials = loginRequest;
			fbLoginCredentials = fbLoginRequest;
		}

		if ((rtLoginCredentials == null) && (fbLoginCredentials == null)) {
			// The 402 code and the message go straight to the caller, and no request is queued.
			callback.onError(402, null, "rt and fb login credentials are null!");
			return;
		}

		// The stored calls outlive this login and are reused by the automatic re-login after a
		// 401.
		RequestQueue.enqueue(createLoginRequest(new LoginCallback(callback)));
	}

	/**
	 * Unlike login, there is no null check, so profileRequest must not be null.
	 */
	public static void getUserProfile(final ServiceCall<UserIdHolder, UserProfileBundle> profileRequest, final ResultListener callback) {
		final Hashtable<String, String> headers = buildHeaders();
		headers.put("content-type", "application/json");

		RequestQueue.enqueue(buildRequest(profileRequest.createRequest(), ApiEndpoint.USER_ME, null, "POST", headers, new LoginProfileCallback(callback, profileRequest)));
	}

	/**
	 * Builds a login request from the stored credentials, preferring the dradatro one when both
	 * are set. Returns null when neither is set. ResponseForwarder checks for null before queuing
	 * the re-login.
	 */
	static QueuedRequest createLoginRequest(RawResponseListener listener) {
		boolean rt = rtLoginCredentials != null;
		boolean fb = fbLoginCredentials != null;

		if (!rt && !fb) return null;

		ApiEndpoint endpoint = rt ? ApiEndpoint.AUTH_LOGIN : ApiEndpoint.AUTH_LOGIN_FB;
		Hashtable<String, String> headers = buildHeaders();
		headers.put("content-type", "application/json");

		// createRequest runs now, so the body reflects the credentials as they are when the login
		// is built, not when it is sent.
		return buildRequest(rt ? rtLoginCredentials.createRequest() : fbLoginCredentials.createRequest(), endpoint, null, "POST", headers, listener);
	}


	public static void resetPassword(ServiceCall<StringValue, Void> resetPasswordRequest, ResultListener callback) {
		ApiEndpoint endpoint = ApiEndpoint.AUTH_RESET_PASSWORD;

		Hashtable<String, String> headers = buildHeaders();
		headers.put("content-type", "application/json");

		RequestQueue.enqueue(buildRequest(resetPasswordRequest.createRequest(), endpoint, null, "POST", headers, new ResetPasswordCallback(callback)));
	}


	public static boolean isLoginUrl(String url) {
		// Matches by path suffix, so any URL ending in either login path counts. ResponseForwarder
		// uses this so that a 401 from a login does not trigger another login.
		return url.endsWith(ApiEndpoint.AUTH_LOGIN.getPath()) || url.endsWith(ApiEndpoint.AUTH_LOGIN_FB.getPath());
	}


	public static void uploadAvatar(long userId, final ServiceCall<UserPictureFile, UserSessionToken> request, final ResultListener listener) {
		// Unlike the JSON calls, no content-type header is added. The file goes as the form field
		// avatar with type image/jpeg, and no extra form fields are sent.
		Hashtable<String, String> headers = buildHeaders();

		if (request == null) return;

		String url = baseUrl + ApiEndpoint.resolvePath(ApiEndpoint.USER_AVATAR, new String[] { String.valueOf(userId) });

		Hashtable<String, String> formFields = new Hashtable<String, String>();
		RequestQueue.enqueue(new FileUploadRequest(url, "avatar", "image/jpeg", headers, formFields, new ParsedResponseCallback(listener, request),
				request.createRequest().getPictureFile()));
	}


	/**
	 * A null dto leaves the body as an empty string, not null, so calls without a payload send an
	 * empty body; pathParts are passed on to ApiEndpoint.resolvePath.
	 */
	private static QueuedRequest buildRequest(Object dto, ApiEndpoint endpoint, String[] pathParts, String method, Hashtable<String, String> headers, RawResponseListener callback) {

		String jsonString = "";

		if (dto != null) {
			Gson gs = new Gson();
			jsonString = gs.toJson(dto);
		}

		String url = baseUrl + ApiEndpoint.resolvePath(endpoint, pathParts);

		return new QueuedRequest(url, method, headers, jsonString, callback);
	}

	public static void setFbLogin(ServiceCall<AccessToken, UserId> fbLoginRequest) {
		// Replaces only the fb call and leaves the rt one in place, so createLoginRequest keeps
		// choosing rt while it is set.
		fbLoginCredentials = fbLoginRequest;
	}

	public static void checkUserExists(ServiceCall<CheckUserExistRequest, CheckUserExistResponse> request, final ResultListener listener) {
		if (request == null) return;

		Hashtable<String, String> headers = buildHeaders();
		headers.put("content-type", "application/json");

		ApiEndpoint endpoint = ApiEndpoint.AUTH_CHECK_USER_EXIST;
		RequestQueue.enqueue(buildRequest(request.createRequest(), endpoint, null, "POST", headers, new CheckUserExistsCallback(request, listener)));
	}


	private static String buildCarrierString(String[] carrierInfo) {
		// Fewer than three entries give an empty string. Example: Net, 232, 01 gives
		// Net;MCC=232;MNC=01, and an empty MNC entry drops the ;MNC= part.
		if ((carrierInfo == null) || (carrierInfo.length < 3)) return "";
		StringBuilder sb = new StringBuilder();

		sb.append(carrierInfo[0]);

		if (carrierInfo[1].length() > 0) {
			sb.append(";MCC=");
			sb.append(carrierInfo[1]);
		}

		if (carrierInfo[2].length() > 0) {
			sb.append(";MNC=");
			sb.append(carrierInfo[2]);
		}

		return sb.toString();
	}


	public static void getAppSettings(ServiceCall<Void, ItemListResponse> request, ResultListener callback) {
		// A GET with no body, built directly instead of through buildRequest. A null request sends
		// nothing, and the callback is not called.
		if(request != null) {
			String url = baseUrl + ApiEndpoint.resolvePath(ApiEndpoint.APPS_ME, null);
			Hashtable<String, String> headers = buildHeaders();
			headers.put("content-type", "application/json");
			QueuedRequest req = new QueuedRequest(url, "GET", headers, null, new AppSettingsCallback(request, callback));
			RequestQueue.enqueue(req);
		}
	}

	public static void postSettings(ServiceCall<at.dradatro.server.comm.resources.data.credentials.Credentials, EmptyPayload> request, ResultListener listener) {
		if (request != null) {
			Hashtable<String, String> headers = buildHeaders();
			headers.put("content-type", "application/json");
			RequestQueue.enqueue(buildRequest(request.createRequest(), ApiEndpoint.SETTINGS_APPS, null, "POST", headers, new ParsedResponseForwarder(listener, request)));
		}
	}

	public static void disconnectMyFitnessPal(ResultListener listener) {
		Hashtable<String, String> headers = buildHeaders();
		headers.put("content-type", "application/json");
		// A null dto means the POST body is an empty string.
		RequestQueue.enqueue(buildRequest(null, ApiEndpoint.MFP_DISCONNECT, null, "POST", headers, new EmptyResponseCallback(listener)));
	}

	public static void createFacebookPost(String token, ServiceCall<SocialMediaPostRequest, SocialMediaPostResponse> postRequest, ResultListener listener) {
		// A missing or empty token drops the post with no callback; the token is handed to the
		// callback, not put in the request.
		if (postRequest == null || token == null || token.length() == 0) return;

		sendSocialPost(postRequest, listener, ApiEndpoint.SOCIAL_FACEBOOK_SPORT_SESSION_V2, new FacebookPostCallback(listener, token));
	}

	public static void createGplusPost(ServiceCall<SocialMediaPostRequest, SocialMediaPostResponse> postRequest, ResultListener listener) {
		sendSocialPost(postRequest, listener, ApiEndpoint.SOCIAL_GPLUS_SPORT_SESSION_V2, new NullSafeParsedCallback(listener, postRequest));
	}

	public static void createTwitterPost(ServiceCall<SocialMediaPostRequest, SocialMediaPostResponse> postRequest, ResultListener listener) {
		sendSocialPost(postRequest, listener, ApiEndpoint.SOCIAL_TWITTER_SPORT_SESSION_V2, new GuardedParsedCallback(listener, postRequest));
	}

	/**
	 * The social posts differ only in endpoint and response callback. The listener reaches this
	 * method, but only the callback chosen by the caller is used.
	 */
	private static void sendSocialPost(ServiceCall<SocialMediaPostRequest, SocialMediaPostResponse> postRequest, ResultListener listener, ApiEndpoint endpoint, RawResponseListener callback) {
		if (postRequest == null) return;

		Hashtable<String, String> headers = buildHeaders();
		headers.put("content-type", "application/json");

		RequestQueue.enqueue(buildRequest(postRequest.createRequest(), endpoint, null, "POST", headers, callback));
	}


	// Builds a GET url from a JSON description with "url" and "post" fields, appending the access token
	static String buildUrlWithToken(String json, String token) {
		// Example: {"url":"u","post":{"a":"x y"}} with token t gives
		// u?access_token=t&a=x+y&format=json. The token itself is not encoded, and the key order
		// follows the JSON iterator. Malformed JSON, or a missing url or post field, returns null.
		try {
			JSONObject jsRequest = new JSONObject(json);
			StringBuilder sb = new StringBuilder(jsRequest.getString("url"));
			sb.append("?access_token=").append(token);

			JSONObject postBody = jsRequest.getJSONObject("post");
			Iterator<String> it = postBody.keys();

			while (it.hasNext()) {
				String key = it.next();
				sb.append("&" + key + "=" + URLEncoder.encode(postBody.get(key).toString(), "UTF-8"));
			}
			sb.append("&format=json");
			return sb.toString();
		} catch (JSONException e) {
		} catch (UnsupportedEncodingException e) {
		}

		return null;
	}

	/**
	 * Both go into the endpoint path in order, leaderboard first, then sport. A null request or
	 * listener sends nothing.
	 */
	public static void getLeaderboardStatistics(ServiceCall<LeaderboardStatisticsRequest, LeaderboardStatisticsResponse> request, String leaderboardId, String sport, ResultListener listener) {
		if (request == null || listener == null) return;

		Hashtable<String, String> headers = buildHeaders();
		headers.put("content-type", "application/json");

		QueuedRequest req = buildRequest(request.createRequest(), ApiEndpoint.LEADERBOARD_STATISTICS, new String[] { leaderboardId, sport }, "POST", headers, new NullGuardedForwardCallback(listener, request));

		RequestQueue.enqueue(req);
	}
}
