// Stand-in for the store/sign-in/promotion API server: plain HTTP on 127.0.0.1, answering the store SDK and the promotion SDK.
package stubs.storeserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.CamelliaEngine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

import com.minolor.gemstore.sdk.common.GSUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Every POST, whatever its path, carries one form field data=: a JSON packet, plain (the .../excute/ and
 * portal paths) or Camellia-encrypted and Base64-encoded (the .../ne_excute/ paths); the reply is always plain
 * JSON. GET serves /captcha/{index}.png, /img/..., /promotion/{key}/{n}.zip and .png, and a small page elsewhere.
 * Purchases never get paid: buyItem leaves the receipt at TRSC0020 and buyItemConfirm answers that status.
 */
public final class StoreServer {
	private final HttpServer http;
	private final KeyPair keys;
	private final StoreApi api;

	private StoreServer(int port) throws IOException {
		try {
			KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
			g.initialize(2048);
			keys = g.generateKeyPair();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
		api = new StoreApi(this::sign);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "store-server");
			t.setDaemon(true);
			return t;
		}));
	}

	/** Starts the server on 127.0.0.1; port 0 picks a free port. */
	public static StoreServer start(int port) throws IOException {
		StoreServer s = new StoreServer(port);
		s.http.start();
		return s;
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	/** The value for the system property gemstore.server.url, e.g. http://127.0.0.1:18080. */
	public String getUrl() {
		return "http://127.0.0.1:" + getPort();
	}

	/** The X.509 public key (Base64) that checks the signed rows; as a licence key it makes signatures verify. */
	public String getPublicKeyBase64() {
		return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
	}

	public void stop() {
		http.stop(0);
	}

	/** Adds an account that can sign in with this e-mail address and password. */
	public void addAccount(String email, String password, String nickName) {
		synchronized (api) {
			api.addAccount(email, password, nickName);
		}
	}

	/** The digits shown by the captcha with this index, or null. */
	public String getCaptchaText(String captchaIndex) {
		synchronized (api) {
			return api.captchas.get(captchaIndex);
		}
	}

	/** The push token last saved by saveUserDeviceInfo for this game key, or null. */
	public String getDeviceToken(String gameUniqueKey) {
		synchronized (api) {
			Map<String, Object> m = api.deviceInfo.get(gameUniqueKey);
			return m == null ? null : Json.str(m, "deviceToken");
		}
	}

	/** Every call received so far, each as "Class.Method {Param[0] as JSON}". */
	public List<String> getCalls() {
		synchronized (api) {
			return new ArrayList<>(api.calls);
		}
	}

	/** The status codes of all receipts, in purchase order (TRSC0020 unpaid, TRSC0040 force-closed). */
	public List<String> getReceiptStatuses() {
		synchronized (api) {
			List<String> l = new ArrayList<>();
			for (StoreApi.Receipt r : api.receipts) l.add(r.status);
			return l;
		}
	}

	public static void main(String[] args) throws IOException {
		StoreServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
		System.out.println("Store server stand-in at " + s.getUrl() + " (set -Dgemstore.server.url=" + s.getUrl() + ")");
		System.out.println("Public key: " + s.getPublicKeyBase64());
	}

	private String sign(String text) {
		try {
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initSign(keys.getPrivate());
			sig.update(text.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(sig.sign());
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Camellia-128 ECB with PKCS7 padding, keyed by the SDK's GSUtils.CAMELLIA_KEY. */
	static byte[] camellia(boolean encrypt, byte[] in) {
		PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(new CamelliaEngine());
		c.init(encrypt, new KeyParameter(GSUtils.CAMELLIA_KEY.getBytes(StandardCharsets.US_ASCII)));
		byte[] out = new byte[c.getOutputSize(in.length)];
		int n = c.processBytes(in, 0, in.length, out, 0);
		try {
			n += c.doFinal(out, n);
		} catch (InvalidCipherTextException e) {
			throw new IllegalArgumentException(e);
		}
		return Arrays.copyOf(out, n);
	}

	/** What GSUtils.camelliaEncode makes of a packet. */
	public static String encrypt(String json) {
		return Base64.getEncoder().encodeToString(camellia(true, json.getBytes(StandardCharsets.UTF_8)));
	}

	private static String packet(String body) {
		String data = "";
		for (String field : body.split("&"))
			if (field.startsWith("data=")) data = URLDecoder.decode(field.substring(5), StandardCharsets.UTF_8).trim();
		if (data.startsWith("{")) return data;
		return new String(camellia(false, Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String host = ex.getRequestHeaders().getFirst("Host");
			String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
			String path = ex.getRequestURI().getPath();
			if ("POST".equals(ex.getRequestMethod())) {
				String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				Map<String, Object> reply;
				try {
					reply = api.answer(Json.obj(Json.parse(packet(body))), base);
				} catch (RuntimeException e) {
					reply = Json.of("return", -1, "message", "Bad request: " + e.getMessage(), "result", new ArrayList<>());
				}
				send(ex, 200, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
			} else if (path.startsWith("/captcha/")) {
				String text = getCaptchaText(path.substring(9).replace(".png", ""));
				if (text == null) send(ex, 404, "text/plain", "no such captcha".getBytes(StandardCharsets.UTF_8));
				else send(ex, 200, "image/png", Media.captcha(text));
			} else if (path.startsWith("/img/")) {
				send(ex, 200, "image/png", Media.plain(140, 140, 0x3060A0 + (path.hashCode() & 0x3F3F3F)));
			} else if (path.startsWith("/promotion/") && (path.endsWith(".zip") || path.endsWith(".png"))) {
				byte[] image = Media.plain(600, 800, 0xC04040 + (path.replaceAll("\\.\\w+$", "").hashCode() & 0x3F3F3F));
				if (path.endsWith(".png")) send(ex, 200, "image/png", image);
				else send(ex, 200, "application/zip", Media.promotionZip(path.split("/")[2], image));
			} else {
				String page = "<!DOCTYPE html><html><body><h1>Store stand-in</h1><p>" + path + "</p></body></html>";
				send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
