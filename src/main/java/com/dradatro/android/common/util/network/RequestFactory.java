/*
 * Entry point for this package's service calls. Each static method wraps its parameters in a
 * ServiceCall whose createRequest builds the request object and whose fetch parses the server's
 * JSON, here through parseJson. Callers receive every call typed only as ServiceCall with its
 * request and response types.
 */
package com.dradatro.android.common.util.network;

import com.google.gson.Gson;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.credentials.EmptyPayload;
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
import at.dradatro.server.comm.resources.data.response.ItemListResponse;
import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostRequest;
import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostResponse;
import at.dradatro.server.comm.resources.data.user.UserIdHolder;
import at.dradatro.server.comm.resources.data.user.UserPictureFile;
import at.dradatro.server.comm.resources.data.user.UserProfileBundle;
import at.dradatro.server.comm.resources.data.user.UserSessionToken;

import java.io.File;

public class RequestFactory
{
    /**
     * Creates a new Gson for each call. It returns null for a null or empty string, a null type,
     * or any parse error, and the error is logged rather than thrown, so callers must treat null
     * as failure. For example, "" gives null without a log entry, while "{" gives null with one.
     */
    protected static <T> T parseJson(String json, Class<T> responseType)
    {
        T object = null;
        if (json != null && !json.equals("") && responseType != null)
        {
            try
            {
                Gson gson = new Gson();
                object = gson.fromJson(json, responseType);
            }
            catch (Exception ex)
            {
                Logger.error("webserviceDataConverter", "unmarshall::Ex", ex);
            }
        }

        return object;
    }

    public static ServiceCall<Credentials, UserId> loginRequest(String email, String password)
    {
        return new LoginRequest(email, password);
    }

    public static ServiceCall<UserIdHolder, UserProfileBundle> userRequest(Long userId)
    {
        return new UserRequest(userId);
    }

    public static ServiceCall<AccessToken, UserId> facebookLoginRequest(String accessToken)
    {
        return new FacebookLoginRequest(accessToken);
    }

    public static ServiceCall<StringValue, Void> resetPasswordRequest(String email)
    {
        return new ResetPasswordRequest(email);
    }

    /**
     * A null request gives a null ServiceCall; this is the only factory here that can return null.
     */
    public static ServiceCall<RegisterUserRequest, IdResponse> registrationRequest(
            RegisterUserRequest request)
    {
        if (request == null)
        {
            return null;
        }
        return new RegistrationRequest(request);
    }

    public static ServiceCall<CheckUserExistRequest, CheckUserExistResponse> checkUserExistRequest(
            String email, long facebookId)
    {
        return new CheckUserExistCall(email, facebookId);
    }

    /**
     * Takes no parameters because the config call sends no request body.
     */
    public static ServiceCall<Void, ItemListResponse> configRequest()
    {
        return new ConfigRequest();
    }

    /**
     * Language and version end up in the username and password fields of the settings Credentials.
     */
    public static ServiceCall<at.dradatro.server.comm.resources.data.credentials.Credentials, EmptyPayload> settingsRequest(String language, String version)
    {
        return new SettingsRequest(language, version);
    }

    public static ServiceCall<UserPictureFile, UserSessionToken> uploadRequest(File file)
    {
        return new FileUploadRequest(file);
    }

    public static ServiceCall<SocialMediaPostRequest, SocialMediaPostResponse> badgeRequest(String title, String url)
    {
        return new BadgeRequest(title, url);
    }

    /**
     * All seven boxed values are passed through unchanged, so null values reach the request as
     * they are.
     */
    public static ServiceCall<LeaderboardStatisticsRequest, LeaderboardStatisticsResponse> leaderboardRequest(
            Integer items, Integer offsetKey, Integer userId, Boolean friendsOnly, Integer month,
            Integer week, Integer year)
    {
        return new LeaderboardRequest(items, offsetKey, userId, friendsOnly, month,
                week, year);
    }
}
