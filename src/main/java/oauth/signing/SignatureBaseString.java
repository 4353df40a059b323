/*
 * Builds the text that gets signed: the HTTP method, then the normalized URL and the normalized
 * parameters, each percent-encoded, joined by &. HmacSha1SignatureMethod builds one per sign call.
 */
package oauth.signing;

import java.net.URI;
import java.net.URISyntaxException;

import lib.oauth.OAuthUtils;
import oauth.exception.SigningException;
import oauth.params.HttpRequest;
import oauth.params.RequestParameters;

public class SignatureBaseString
{
    private HttpRequest request;
    private RequestParameters parameters;

    public SignatureBaseString(HttpRequest request, RequestParameters parameters)
    {
        this.request = request;
        this.parameters = parameters;
    }

    /**
     * Any failure, such as a malformed URL or one lacking a scheme or host, becomes a
     * SigningException.
     */
    public String build() throws SigningException 
    {
    	try {
	    	String normalizedUrl = getNormalizedUrl();
	        String normalizedParameters = getNormalizedParameters();
			return request.getMethod() + "&" +
					 OAuthUtils.percentEncode(normalizedUrl) + "&" +
					 OAuthUtils.percentEncode(normalizedParameters);
    	} catch (Exception e) {
    		throw new SigningException(e);
    	}
    }

    public String getNormalizedUrl() throws URISyntaxException
    {
        URI uri = new URI(request.getRequestUrl());
        String scheme = uri.getScheme().toLowerCase();
        String authority = uri.getAuthority().toLowerCase();
        boolean dropPort = (scheme.equals("http") && uri.getPort() == 80) 
                                 || (scheme.equals("https") && uri.getPort() == 443);
        if (dropPort)
        {
            // find the last : in the authority
            int index = authority.lastIndexOf(":");
            if (index >= 0)
            {
                authority = authority.substring(0, index);
            }
        }
        String rawPath = uri.getRawPath();
		String path = (rawPath == null || rawPath.length() <= 0) ? "/" : rawPath; // ensure non-empty path
        return scheme + "://" + authority + path;
    }

    /**
     * Joins the toQueryString output for each name with &, in sorted name order, skipping
     * oauth_signature and realm; null parameters give an empty string.
     */
    public String getNormalizedParameters()
    {
    	if (parameters == null) {
    		return "";
    	}

    	StringBuilder normalized = new StringBuilder();
    	int count = 0;
    	for (String paramKey : parameters.keySet()) {
     		boolean shouldIgnore = ("oauth_signature".equals(paramKey) ||
   				 "realm".equals(paramKey));
    		if (!shouldIgnore) {
    			if (count > 0) {
       			 normalized.append("&");
    			}
	    		normalized.append(parameters.toQueryString(paramKey));
    		}
    		count++;
    	}
    	return normalized.toString();
    }
}
