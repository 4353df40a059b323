package at.dradatro.server.comm.resources.data.credentials;

/**
 * Empty payload for requests.
 */
public class EmptyPayload {
    
}
