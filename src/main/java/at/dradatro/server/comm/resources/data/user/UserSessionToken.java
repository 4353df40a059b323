package at.dradatro.server.comm.resources.data.user;

/**
 * A simple class which only holds a session token.
 */
public class UserSessionToken {

    private String token;

    /**
     * Nothing here assigns the token, so this may return null.
     */
    public String getToken() {
        return token;
    }
}
