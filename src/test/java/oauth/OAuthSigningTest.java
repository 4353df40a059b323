/*
 * Checks OAuth signing in two places. The provider's sign builds the Authorization header from the
 * consumer key and secret and the token and token secret. The HMAC-SHA1 method on its own, after a
 * Java serialization round trip, must give the same signature. A second test checks that
 * RequestParameters files values added by raw name under the percent-encoded name.
 */
package oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.TreeSet;

import oauth.http.HttpRequestWrapper;
import oauth.http.HttpUrlConnectionProvider;
import oauth.params.RequestParameters;
import oauth.signing.HmacSha1SignatureMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OAuth 1.0 HMAC-SHA1 signing as the Twitter session's provider does it, on the spec's photo example. */
@RunWith(RobolectricTestRunner.class)
public class OAuthSigningTest {
    @Test
    public void signsTheSpecExample() throws Exception {
        HttpUrlConnectionProvider provider = new HttpUrlConnectionProvider("dpf43f3p2l4k3l03", "kd24iq12o263ja94", "http://photos.example.net/request_token");
        HttpURLConnection c = (HttpURLConnection) new URL("http://photos.example.net/photos?file=vacation.jpg&size=original").openConnection();
        RequestParameters p = new RequestParameters();
        // The fixed nonce and timestamp make the signature deterministic, so the expected strings
        // can be exact.
        p.addPairs(new String[] { "file", "vacation.jpg", "size", "original", "oauth_nonce", "kllo9940pd9333jh", "oauth_timestamp", "1191242096" }, true);
        String header = provider.sign(new HttpRequestWrapper(c), p, "nnpp935s01sl7vtp", "pfsferu6ol9j7j98");
        assertTrue(header, header.startsWith("OAuth oauth_token=\"nnpp935s01sl7vtp\", oauth_consumer_key=\"dpf43f3p2l4k3l03\""));
        // The header holds the signature percent-encoded, with + as %2B, / as %2F and = as %3D,
        // which decodes to the raw base64 asserted at the end.
        assertTrue(header, header.endsWith("oauth_signature=\"tR3%2BTy81lMeYAr%2FFid0kMTYa%2FWM%3D\""));
        HmacSha1SignatureMethod m = new HmacSha1SignatureMethod();
        m.setConsumerSecret("kd24iq12o263ja94");
        m.setTokenSecret("pfsferu6ol9j7j98");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The method is serialized and read back before signing, so this fails if either secret
        // does not survive serialization.
        new ObjectOutputStream(bytes).writeObject(m);
        m = (HmacSha1SignatureMethod) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("tR3+Ty81lMeYAr/Fid0kMTYa/WM=", m.sign(new HttpRequestWrapper(c), p));
    }

    @Test
    public void encodedValuesGatherUnderTheEncodedName() {
        RequestParameters p = new RequestParameters();
        // A space encodes as %20, so both values are filed under a%20b.
        p.addEncodedValue("a b", "1", true);
        p.addEncodedValue("a b", "2", true);
        assertEquals(2, p.getValues("a%20b").size());
        assertEquals(2, p.setValues("a b", new TreeSet<String>(Arrays.asList("3", "4")), true).size());
    }
}
