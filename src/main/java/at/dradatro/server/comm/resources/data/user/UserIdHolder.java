package at.dradatro.server.comm.resources.data.user;

/**
 * A simple class which only holds a user id.
 */
public class UserIdHolder {

    private Long userId;

    public UserIdHolder() { }

    /**
     * Boxed Long, so null leaves the user id unset.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
