package lib.oauth;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import com.dradatro.android.common.util.log.Logger;

/** Percent-encoding after RFC 3986 as OAuth 1.0a asks for it. */
public final class OAuthUtils
{
	private OAuthUtils() {}

	public static String percentEncode(String s)
	{
		if (s == null) return "";
		try {
			return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	public static String percentDecode(String s)
	{
		try {
			return s == null ? "" : URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	public static String toHeaderElement(String name, String value)
	{
		return percentEncode(name) + "=\"" + percentEncode(value) + "\"";
	}

	public static void debug(String tag, String text)
	{
		Logger.debug(tag, text);
	}
}
