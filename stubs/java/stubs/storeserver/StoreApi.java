// Stand-in for the store/sign-in/promotion API server: its state and the answer to each Class.Method the SDKs send.
package stubs.storeserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;

import static stubs.storeserver.Json.of;
import static stubs.storeserver.Json.str;

/**
 * Keeps an in-memory store (accounts, products, receipts, captchas, device info, a call log and
 * ad-reward flags) and answers each request packet by looking up every API entry's Class.Method
 * name among the handlers that table() registers. answer picks the signed-in account by matching
 * the header's validToken or accessToken, then runs the handlers in packet order, adding any extra
 * result entries a handler puts on its Call. The first Fail returns an error envelope with that
 * code and drops earlier results, and a handler that needs a user fails with -3 when no account
 * matched. From the third wrong password on, sign-in asks for a captcha whose digits come from its
 * index. Receipts stay pending unless force-closed, and signed rows carry the signature made by
 * the function passed to the constructor.
 */
final class StoreApi {
	static final String PENDING = "TRSC0020", COMPLETED = "TRSC0030", CLOSED = "TRSC0040";
	static final String MANAGED = "PDTP0010", CONSUMABLE = "PDTP0020";
	static final String BEGIN = "PRDP0010", END = "PRDP0020";
	static final int MAX_LOGIN_FAILS = 3;

	static final class Account {
		String email, password, nickName, uniqueKey, validToken = "", accessToken = "", gemCoinAccount = "";
		String rankPoint = "0", deviceToken = "";
		int fails;
	}

	static final class Product {
		final String key, type, subject, price;

		Product(String key, String type, String subject, String price) {
			this.key = key;
			this.type = type;
			this.subject = subject;
			this.price = price;
		}
	}

	static final class Receipt {
		String iapIndex, transactionID, productKey, packageKey, payload, status, regDate;
		Account owner;
	}

	/** A failed call: the envelope carries this code as "return" and no rows. */
	static final class Fail extends Exception {
		final int code;

		Fail(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** One Class.Method call: the packet header, Param[0], the signed-in account (or null) and this server's base URL. */
	static final class Call {
		Map<String, Object> head, p;
		Account user;
		String base;
		final List<Object> extra = new ArrayList<>();
	}

	interface Fn {
		Map<String, Object> run(Call c) throws Fail;
	}

	private record Method(boolean needsUser, Fn fn) {
	}

	final List<Account> accounts = new ArrayList<>();
	final Map<String, Product> products = new LinkedHashMap<>();
	final List<Receipt> receipts = new ArrayList<>();
	final Map<String, String> captchas = new HashMap<>();
	final Map<String, Map<String, Object>> deviceInfo = new LinkedHashMap<>();
	final List<String> calls = new ArrayList<>();
	private final Map<String, Boolean> rewarded = new HashMap<>();
	private final Map<String, Method> methods = new HashMap<>();
	private final Function<String, String> signer;
	private int serial = 1000;

	StoreApi(Function<String, String> signer) {
		this.signer = signer;
		addAccount("player@example.com", "password1", "Player");
		addAccount("friend@example.com", "password2", "Friend").rankPoint = "1200";
		for (String[] p : new String[][] { { "ruby_10", "10 Ruby", "1000" }, { "ruby_55", "55 Ruby", "5000" },
				{ "ruby_120", "120 Ruby", "10000" }, { "ruby_250", "250 Ruby", "20000" } })
			products.put(p[0], new Product(p[0], CONSUMABLE, p[1], p[2]));
		products.put("remove_ads", new Product("remove_ads", MANAGED, "Remove ads", "15000"));
		table();
	}

	Account addAccount(String email, String password, String nickName) {
		Account a = new Account();
		a.email = email;
		a.password = password;
		a.nickName = nickName;
		a.uniqueKey = "GS" + (serial++);
		accounts.add(a);
		return a;
	}

	/** Answers one packet: {"return":1,"message":..,"result":[{"Class.Method":{..}},..]} or an error envelope. */
	synchronized Map<String, Object> answer(Map<String, Object> head, String base) {
		Account user = null;
		for (Account a : accounts)
			if (!a.validToken.isEmpty() && (a.validToken.equals(str(head, "validToken")) || a.accessToken.equals(str(head, "accessToken"))))
				user = a;
		List<Object> result = new ArrayList<>();
		for (Object o : Json.arr(head.get("API"))) {
			Map<String, Object> api = Json.obj(o);
			String name = str(api, "Class") + "." + str(api, "Method");
			List<Object> params = Json.arr(api.get("Param"));
			Call c = new Call();
			c.head = head;
			c.p = Json.obj(params.isEmpty() ? null : params.get(0));
			c.user = user;
			c.base = base;
			calls.add(name + " " + Json.write(c.p));
			Method m = methods.get(name);
			try {
				if (m == null) throw new Fail(-2, "Unknown API " + name);
				if (m.needsUser && user == null) throw new Fail(-3, "Login token is not valid");
				result.add(of(name, m.fn.run(c)));
				result.addAll(c.extra);
			} catch (Fail f) {
				return of("return", f.code, "message", f.getMessage(), "result", new ArrayList<>());
			}
		}
		return of("return", 1, "message", "success", "result", result);
	}

	private void on(String name, boolean needsUser, Fn fn) {
		methods.put(name, new Method(needsUser, fn));
	}

	private static Map<String, Object> rows(Object... rows) {
		return of("row", new ArrayList<>(List.of(rows)), "totalCount", rows.length);
	}

	private static Map<String, Object> list(List<Object> rows, int total) {
		return of("row", rows, "totalCount", total);
	}

	/** A signed method object: "row" is the rows' JSON text and "signature" its SHA1withRSA signature (Base64). */
	private Map<String, Object> signed(Map<String, Object> row) {
		String text = Json.write(List.of(row));
		return of("row", text, "signature", signer.apply(text));
	}

	static String now() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f.format(new Date());
	}

	/** Passwords arrive URL-encoded Base64 of their UTF-8 text. */
	private static String password(String sent) {
		try {
			return new String(Base64.getDecoder().decode(URLDecoder.decode(sent, StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return sent;
		}
	}

	private Account byEmail(String email) {
		for (Account a : accounts)
			if (a.email.equalsIgnoreCase(email)) return a;
		return null;
	}

	private Map<String, Object> newCaptcha(Call c) {
		String index = String.valueOf(serial++);
		captchas.put(index, String.format("%04d", Math.floorMod(index.hashCode() * 7919, 10000)));
		return of("captchImagePath", c.base + "/captcha/" + index + ".png", "captchaIndex", index);
	}

	/** Any product code is sold: an unknown one gets a consumable record of its own. */
	private Product product(String key) {
		return products.computeIfAbsent(key, k -> new Product(k, CONSUMABLE, k.replace('_', ' '), "1000"));
	}

	private Map<String, Object> productRow(Product p, Call c) {
		return of("productKey", p.key, "productTypeCode", p.type, "productTypeText", MANAGED.equals(p.type) ? "Managed" : "Consumable",
			"subject", p.subject, "explanation", p.subject + " for " + str(c.head, "packageKey"), "basePrice", p.price,
			"regDate", "2015-01-01 00:00:00", "billingPeriodTypeCode", "BPTP0010", "billingPeriodTypeText", "One time",
			"apkName", str(c.head, "packageKey"), "apkIconImageUrl", c.base + "/img/product/" + p.key, "companyName", "Store stand-in");
	}

	private Map<String, Object> receiptRow(Receipt r, int rowNum) {
		Product p = product(r.productKey);
		String text = COMPLETED.equals(r.status) ? "Completed" : CLOSED.equals(r.status) ? "Closed" : "Payment not completed";
		return of("regDate", r.regDate, "iapIndex", r.iapIndex, "productKey", p.key, "productTypeCode", p.type,
			"productTypeText", MANAGED.equals(p.type) ? "Managed" : "Consumable", "subject", p.subject,
			"transactionID", r.transactionID, "transactionStatusCode", r.status, "transactionStatusText", text,
			"billingPeriodType", "BPTP0010", "billingPeriodTypeText", "One time", "billingStartDateString", r.regDate,
			"billingEndDateString", r.regDate, "developerPayload", r.payload, "rowNum", String.valueOf(rowNum));
	}

	private Receipt receipt(Call c) throws Fail {
		for (Receipt r : receipts)
			if (r.owner == c.user && (r.iapIndex.equals(str(c.p, "iapIndex")) || r.transactionID.equals(str(c.p, "transactionID")))) return r;
		throw new Fail(-110, "Transaction not found");
	}

	private Map<String, Object> friend(Account a, boolean used) {
		Map<String, Object> m = of("profileImagePath", "", "nickName", a.nickName, "uniqueKey", a.uniqueKey, "sexCode", "SXCD0010",
			"sexCodeName", "Male", "age", "20");
		if (used) m.put("isUsed", a.deviceToken.isEmpty() ? "N" : "Y");
		return m;
	}

	private void table() {
		on("Sdk.startGemstore", false, c -> {
			String email = str(c.p, "userEmail");
			if (email.isEmpty() && c.user != null) email = c.user.email;
			Account a = byEmail(email);
			if (a == null) return rows(of("isLoginStatus", "LOGS0040"));
			boolean byToken = str(c.p, "userEmail").isEmpty();
			if (a.fails >= MAX_LOGIN_FAILS) {
				String want = captchas.remove(str(c.p, "captchaIndex"));
				if (want == null || !want.equals(str(c.p, "captchaString"))) {
					Map<String, Object> row = newCaptcha(c);
					row.put("isLoginStatus", "LOGS0030");
					return rows(row);
				}
			}
			if (!byToken && !a.password.equals(password(str(c.p, "userPWD")))) {
				if (++a.fails < MAX_LOGIN_FAILS) return rows(of("isLoginStatus", "LOGS0020"));
				Map<String, Object> row = newCaptcha(c);
				row.put("isLoginStatus", "LOGS0030");
				return rows(row);
			}
			a.fails = 0;
			a.validToken = UUID.randomUUID().toString();
			a.accessToken = UUID.randomUUID().toString();
			return rows(of("isLoginStatus", "LOGS0010", "captchImagePath", "", "captchaIndex", "", "validToken", a.validToken,
				"nickName", a.nickName, "autoAddWidget", "N", "accessToken", a.accessToken, "uniqueKey", a.uniqueKey));
		});
		on("Trace.getCaptchImage", false, c -> rows(newCaptcha(c)));
		on("User.checkAccountInfo", false, c -> {
			if (byEmail(str(c.p, "userEmail")) != null) throw new Fail(-100, "The e-mail address is already registered");
			for (Account a : accounts)
				if (a.nickName.equalsIgnoreCase(str(c.p, "nickName"))) throw new Fail(-101, "The nickname is already in use");
			return rows();
		});
		on("Sdk.regSimpleMemberShip", false, c -> {
			methods.get("User.checkAccountInfo").fn.run(c);
			if (str(c.p, "userEmail").isEmpty() || str(c.p, "nickName").isEmpty()) throw new Fail(-102, "E-mail and nickname are required");
			addAccount(str(c.p, "userEmail"), password(str(c.p, "userPWD")), str(c.p, "nickName"));
			return rows();
		});
		Fn findPassword = c -> {
			if (byEmail(str(c.p, "userEmail")) == null) throw new Fail(-104, "No account with this e-mail address");
			return rows();
		};
		on("Sdk.findPassword", false, findPassword);
		on("User.findPassword", false, findPassword);
		on("Sdk.getLogin", true, c -> {
			if (!str(c.p, "gameDeviceToken").isEmpty()) c.user.deviceToken = str(c.p, "gameDeviceToken");
			return rows(of("accessToken", c.user.accessToken, "uniqueKey", c.user.uniqueKey));
		});
		on("Sdk.isValidAccessToken", false, c -> rows(c.user != null ? of("return", 1, "message", "Access token is valid")
			: of("return", -61, "message", "Access token is not valid")));
		on("Sdk.requestGemStoreInstallUrl", false, c -> rows(of("urlType", "URLT0010", "url", c.base + "/install")));
		on("Sdk.getAppVersionInfo", false, c -> rows(of("version", str(c.head, "appVersion"), "versionName", "1.0")));
		on("Sdk.getMemberProfile", true, c -> rows(of("imagePath", c.base + "/img/profile/" + c.user.uniqueKey,
			"nickName", c.user.nickName, "myCash", "0")));
		on("Sdk.unRegister", true, c -> {
			accounts.remove(c.user);
			return rows();
		});
		on("Sdk.getAppReceipt", true, c -> signed(of("packageKey", str(c.p, "packageKey"), "isPurchased", "N")));
		on("Sdk.getInAppItemList", false, c -> {
			List<Object> l = new ArrayList<>();
			for (Product p : products.values()) l.add(productRow(p, c));
			return list(l, l.size());
		});
		on("Sdk.getInAppItemInfo", false, c -> {
			String key = str(c.p, "productKey");
			return rows(key.isEmpty() ? of("isFound", "N") : of("isFound", "Y", "product", productRow(product(key), c)));
		});
		on("Sdk.getMyReceiptList", true, c -> {
			List<Receipt> mine = new ArrayList<>();
			for (Receipt r : receipts)
				if (r.owner == c.user && ("Y".equals(str(c.p, "isBuyConfirm")) ? COMPLETED.equals(r.status) : PENDING.equals(r.status))
						&& (!"Y".equals(str(c.p, "isManagedOnly")) || MANAGED.equals(product(r.productKey).type))
						&& (str(c.p, "transactionID").isEmpty() || r.transactionID.equals(str(c.p, "transactionID"))))
					mine.add(r);
			int last = Integer.parseInt("0" + str(c.p, "lastRowNum").trim()), size = Integer.parseInt("0" + str(c.p, "pageSize").trim());
			List<Object> l = new ArrayList<>();
			for (int n = last; n < mine.size() && (size <= 0 || l.size() < size); n++) l.add(receiptRow(mine.get(n), n + 1));
			return list(l, mine.size());
		});
		on("Sdk.forceTransactionClose", true, c -> {
			Receipt r = receipt(c);
			if (PENDING.equals(r.status)) r.status = CLOSED;
			Map<String, Object> row = receiptRow(r, 1);
			row.remove("rowNum");
			return signed(row);
		});
		on("Sdk.buyItem", true, c -> {
			if (str(c.p, "productKey").isEmpty()) throw new Fail(-107, "The item is not on sale");
			Receipt r = new Receipt();
			r.owner = c.user;
			r.productKey = product(str(c.p, "productKey")).key;
			r.packageKey = str(c.p, "packageKey");
			r.payload = str(c.p, "developerPayLoad");
			r.iapIndex = String.valueOf(serial++);
			r.transactionID = "TX" + System.currentTimeMillis() + r.iapIndex;
			r.status = PENDING;
			r.regDate = now();
			receipts.add(r);
			if (!c.user.gemCoinAccount.isEmpty())
				c.extra.add(of("Sdk.getGemCoinAccount", rows(of("gemCoinAccount", c.user.gemCoinAccount))));
			return signed(of("developerPayLoad", r.payload, "developerPayload", r.payload, "packageKey", r.packageKey,
				"iapIndex", r.iapIndex, "transactionID", r.transactionID, "transactionStatus", r.status,
				"serviceCode", "SVC0001", "shopKey", "SHOP0001"));
		});
		on("Sdk.buyItemConfirm", true, c -> {
			Receipt r = receipt(c);
			return signed(of("iapIndex", r.iapIndex, "transactionID", r.transactionID, "transactionStatusCode", r.status,
				"transactionStatusText", "Payment not completed", "developerPayload", r.payload));
		});
		on("Sdk.setGemCoinAccount", true, c -> {
			c.user.gemCoinAccount = str(c.p, "gemCoinAccount");
			return rows();
		});
		on("Sdk.getGemCoinAccount", true, c -> rows(of("gemCoinAccount", c.user.gemCoinAccount)));
		on("Sdk.getFriendList", true, c -> {
			List<Object> l = new ArrayList<>();
			for (Account a : accounts)
				if (a != c.user) l.add(friend(a, true));
			return list(l, l.size());
		});
		on("Sdk.getInviteFriendList", true, c -> {
			Account a = new Account();
			a.nickName = "Contact";
			a.uniqueKey = "INVITE1";
			return rows(friend(a, false));
		});
		on("Sdk.sendMessage", true, c -> rows());
		on("Sdk.setRankPoint", true, c -> {
			c.user.rankPoint = str(c.p, "point");
			return rows();
		});
		on("Sdk.getRankingList", false, c -> {
			List<Account> sorted = new ArrayList<>(accounts);
			sorted.sort((x, y) -> Long.compare(Long.parseLong("0" + y.rankPoint.trim()), Long.parseLong("0" + x.rankPoint.trim())));
			int from = Math.max(1, Integer.parseInt("0" + str(c.p, "startRank").trim()));
			int to = Integer.parseInt("0" + str(c.p, "endRank").trim());
			List<Object> l = new ArrayList<>();
			for (int n = from; n <= Math.min(to <= 0 ? sorted.size() : to, sorted.size()); n++)
				l.add(of("rank", String.valueOf(n), "gemstoreID", sorted.get(n - 1).nickName,
					"picturePath", c.base + "/img/profile/" + sorted.get(n - 1).uniqueKey));
			return list(l, sorted.size());
		});
		on("Sdk.saveUserDeviceInfo", false, c -> {
			deviceInfo.put(str(c.p, "gameUniqueKey"), new LinkedHashMap<>(c.p));
			if (c.user != null) c.user.deviceToken = str(c.p, "deviceToken");
			return rows();
		});
		on("Sdk.removeUserDeviceInfo", false, c -> {
			deviceInfo.remove(str(c.p, "gameUniqueKey"));
			return rows();
		});
		on("Sdk.getPromotionList", false, c -> {
			boolean portrait = !"N".equals(str(c.p, "isPortrait"));
			return rows(promotion(c, "PROMO_BEGIN", "Welcome event", BEGIN, "PRBS0020", portrait, 1),
				promotion(c, "PROMO_END", "More games", END, "PRBS0010", portrait, 2));
		});
		on("Sdk.sendPromotionUserInfo", false, c -> rows());
		on("Sdk.getAdRewardList", false, c -> {
			List<Object> l = new ArrayList<>();
			String[][] ads = { { "AD001", "Gem Quest", "RWIT0010", "RWRU0010", "" },
				{ "AD002", "Star Farm", "RWIT0010", "RWRU0020", "com.example.starfarm" },
				{ "AD003", "Puzzle Town", "RWIT0020", "RWRU0010", "" } };
			for (String[] ad : ads) {
				boolean got = rewarded.containsKey(ad[0] + "/" + str(c.p, "gameUniqueKey") + "/" + str(c.p, "gemCoinAccount"));
				l.add(of("adKey", ad[0], "product", ad[1], "rewardTypeCode", ad[2], "rewardAmount", "10", "rewardApplyCode", "RWAP0010",
					"rewardLimitCode", "RWLM0010", "rewardRuleCode", ad[3], "ruleText", "RWRU0020".equals(ad[3]) ? "Install and run" : "Visit",
					"startDate", "2015-01-01 00:00:00", "endDate", "2099-12-31 23:59:59", "thumbPath", c.base + "/img/ad/" + ad[0],
					"targetActionUrl", c.base + "/ad/" + ad[0], "hasRewardInfo", got ? "Y" : "N", "rewardText", "10 coins",
					"rewardTypeCodeText", "RWIT0010".equals(ad[2]) ? "GemCoin" : "Item", "packageKey", ad[4]));
			}
			return list(l, l.size());
		});
		on("Sdk.sendAdRewardActionCloseLog", false, c -> {
			String key = str(c.p, "adKey") + "/" + str(c.p, "gameUniqueKey") + "/" + str(c.p, "gemCoinAccount");
			return rows(of("payYN", rewarded.put(key, Boolean.TRUE) == null ? "Y" : "N"));
		});
	}

	/** A promotion row: the promotion's fields and its "contents" (an image for the image style, else a zip with index.html and image.png). */
	private Map<String, Object> promotion(Call c, String key, String name, String position, String style, boolean portrait, int count) {
		List<Object> contents = new ArrayList<>();
		for (int n = 1; n <= count; n++)
			contents.add(of("promotionKey", key, "downloadUrl", c.base + "/promotion/" + key + "/" + n + ("PRBS0010".equals(style) ? ".png" : ".zip"),
				"actionUrl", c.base + "/promotion/" + key + "/action"));
		Map<String, Object> first = Json.obj(contents.get(0));
		return of("promotionKey", key, "name", name, "startDate", "2015-01-01 00:00:00", "endDate", "2099-12-31 23:59:59",
			"bannerTypeCode", "PRBT0010", "displayPositionCode", position, "bannerStyleCode", style, "todayShow", "Y",
			"width", portrait ? "600" : "800", "height", portrait ? "800" : "600", "showTodayOptionYN", BEGIN.equals(position) ? "Y" : "N",
			"downloadUrl", first.get("downloadUrl"), "actionUrl", first.get("actionUrl"), "contents", contents);
	}
}
