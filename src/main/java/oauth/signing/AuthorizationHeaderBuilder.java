/*
 * Builds the OAuth Authorization header from stored parameters and a given signature, sets it on
 * the request and returns it.
 */
package oauth.signing;

import oauth.params.HttpRequest;
import oauth.params.RequestParameters;

import lib.oauth.OAuthUtils;

public class AuthorizationHeaderBuilder implements HeaderSigner
{
  public String buildHeader(String signature,
    HttpRequest request, RequestParameters reqParameters)
  {
	 StringBuilder buf = new StringBuilder();
	 buf.append("OAuth ");
     // realm, oauth_token, oauth_callback and oauth_verifier appear only when present, in this
     // order, each followed by a comma.
     if (reqParameters.containsKey("realm"))
     {
	    buf.append(reqParameters.toQuotedPair("realm"));
        buf.append(", ");
     }
     if (reqParameters.containsKey("oauth_token"))
     {
        buf.append(reqParameters.toQuotedPair("oauth_token"));
        buf.append(", ");
	  }
      if (reqParameters.containsKey("oauth_callback"))
      {
         buf.append(reqParameters.toQuotedPair("oauth_callback"));
         buf.append(", ");
      }
      if (reqParameters.containsKey("oauth_verifier"))
      {
         buf.append(reqParameters.toQuotedPair("oauth_verifier"));
         buf.append(", ");
      }
      // These five are appended unchecked, so the caller must store them first; each value is
      // quoted as stored.
      buf.append(reqParameters.toQuotedPair("oauth_consumer_key"));
      buf.append(", ");
      buf.append(reqParameters.toQuotedPair("oauth_version"));
      buf.append(", ");
      buf.append(reqParameters.toQuotedPair("oauth_signature_method"));
      buf.append(", ");
      buf.append(reqParameters.toQuotedPair("oauth_timestamp"));
      buf.append(", ");
      buf.append(reqParameters.toQuotedPair("oauth_nonce"));
      buf.append(", ");
      // The signature comes from the argument, not from reqParameters, and closes the header
      // without a trailing comma.
      buf.append(OAuthUtils.toHeaderElement("oauth_signature", signature));
    
      String header = buf.toString();
      // On an HttpRequestWrapper this must run before the connection connects.
      request.setHeader("Authorization", header);
      return header;
  }

}
