package oauth.signing;

import oauth.params.HttpRequest;
import oauth.params.RequestParameters;

public interface HeaderSigner
{
  String buildHeader(String signature, HttpRequest request, RequestParameters reqParameters);
}
