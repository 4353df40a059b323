package oauth.signing;

import oauth.params.HttpRequest2;
import oauth.params.RequestParameters;

public interface HeaderSigner
{
  String buildHeader(String signature, HttpRequest2 request, RequestParameters reqParameters);
}
