/*
 * Singleton that links the app to the login and friend services of CFacebookMgr and
 * CFacebookFriendsMgr. It copies the signed-in user's profile, friend lists and ranking lists into
 * local lists and caches each person's picture in a bitmap array indexed like its list. Most
 * request methods only record a nonzero m_State code and their arguments; Login and localUser also
 * call Connection. iSRun is then polled: once CFacebookMgr.isLoading() is true, or at once for a
 * guest, it refreshes profile and friend data and resets m_State to 0. Init must run first,
 * because every picture download passes the stored Activity.
 */
package kakao.mingcode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.km.enemysp.id.CFacebookFriendsMgr;
import com.km.enemysp.id.CFacebookMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class KakaoCtrl extends Util {
	/**
	 * Pending-request code that callers poll through iSRun: 1 login, 3 StartUp's reconnect, 4
	 * friend list, 5 message, 7 app-friend list, 8 payment info, 9 guest login, and 0 idle. LogOut
	 * and DropOut set 2 and 6 but return to 0 before they exit.
	 */
	public int m_State = 0;
	/**
	 * Read by isErrCheck; nothing in this class assigns it, so here it stays 0.
	 */
	public int m_ErrCheck = 0;
	public int m_KareturnVal1, m_KareturnVal2;

	/**
	 * Picture caches parallel to m_friends and m_appFriends. iSRun rebuilds them with one slot per
	 * entry of the manager's list.
	 */
	public Bitmap[] friendPhoto = null;
	public Bitmap[] appfriendPhoto = null;
	/**
	 * Fixed picture slots for ranking entries, indexed like m_RankfriendsList (100 slots) and
	 * m_RankfriendsBetweenList (51 slots). They are never reallocated, and an index at or past the
	 * length throws ArrayIndexOutOfBoundsException.
	 */
	public Bitmap[] rankfriendsPhoto = new Bitmap[100];
	public Bitmap[] rankfriendsBetweenPhoto = new Bitmap[51];

	public String m_DialogMess = "";

	public int[] appFriendList;
	public int[] notFriendList;
	/**
	 * Single shared slot for the picture loaded by GetPersonAppBitmap. Each call to that method
	 * recycles the previous bitmap.
	 */
	public Bitmap RankBitmap = null;
	/**
	 * Arguments stored by SendMessage (state 5) and SendPaymentInfo (state 8); each call
	 * overwrites them.
	 */
	String SendMessage = "";
	String SendID = "";
	String platform = "";
	String buymoney = "";
	String currency = "";

	/**
	 * True after GuestLogin. In guest mode isLogin, iSRun, LogOut and DropOut skip CFacebookMgr.
	 * Only LogOut and DropOut clear it.
	 */
	private boolean bGuest = false;

	public Handler m_kakaoHandler;
	private static KakaoCtrl m_Instance = null;
	private Activity m_ActivityItem;
	private Context s_AppContext;
	public LoadingDialog m_LoadingDialog;
	public boolean message;

	/**
	 * Result of the last isLogin call; LogOut sets it to false.
	 */
	boolean m_LoginCheck = true;

	/**
	 * Created on the first call and then reused, so every caller shares one set of state.
	 */
	public static KakaoCtrl GetInstance() {
		if (m_Instance == null) {
			m_Instance = new KakaoCtrl();
		}

		return m_Instance;
	}

	/**
	 * For a guest this only clears m_State. Otherwise, once CFacebookMgr.isLoading() is true, it
	 * copies the user's id, name and picture URL, reloads the user's own picture, rebuilds both
	 * friend lists with fresh picture arrays and clears m_State. While isLoading() is false
	 * nothing changes. Returns true as long as a request is still pending.
	 */
	public boolean iSRun() {
		if (!bGuest) {
			if (CFacebookMgr.GetInstance().isLoading()) {

				// 나
				MyId = CFacebookFriendsMgr.GetInstance().GetMyID();
				MyNick = CFacebookFriendsMgr.GetInstance().GetMyName();
				MyPhotoUrl = CFacebookFriendsMgr.GetInstance()
						.GetMyPhotoUrl();

				// Recycles the previous picture so that MyPhoto is null and is always reloaded for
				// the current MyId.
				MyPhotoClear();
				if (MyPhoto == null) {
					// Downloads under the key "p_"+MyId, then loads the bitmap with the same key.
					DownloadURLImg(m_ActivityItem, MyPhotoUrl, "p_" + MyId);
					MyPhoto = LoadDownImage(m_ActivityItem, "p_" + MyId);
				}

				// 친구
				FriendPhotoClear();
				friendPhoto = null;
				appfriendPhoto = null;
				if (friendPhoto == null) {
					m_friends.clear();
					int friendCnt = CFacebookFriendsMgr.GetInstance()
							.GetMyFriendList().size();

					// Sized by the manager's count, which can exceed m_friends.size() because null
					// entries are skipped. For example, 5 entries with one null give 4 list items
					// and 5 slots.
					friendPhoto = new Bitmap[friendCnt];
					for (int i = 0; i < friendCnt; i++) {
						JSONObject friend = (JSONObject) CFacebookFriendsMgr.GetInstance()
								.GetMyFriendList().get(i);
						if (friend != null) {
							m_friends.add(friend);
						}
					}
				}
				// 친구 게임친구
				if (appfriendPhoto == null) {
					m_appFriends.clear();
					int friendCnt = CFacebookFriendsMgr.GetInstance()
							.GetAppFriendList().size();

					appfriendPhoto = new Bitmap[friendCnt];
					for (int i = 0; i < friendCnt; i++) {
						JSONObject friend = (JSONObject) CFacebookFriendsMgr.GetInstance()
								.GetAppFriendList().get(i);
						if (friend != null) {
							m_appFriends.add(friend);
						}
					}
				}

				// Reset only after the manager reports loading, so a caller polling iSRun keeps
				// getting true until then.
				m_State = 0;
			}
		} else
			m_State = 0;

		return (m_State != 0);
	}

	public int isErrCheck() {
		return m_ErrCheck;
	}

	public int m_ConnectCheck = 0;

	public int isConnectCheck() {
		return m_ConnectCheck;
	}

	/**
	 * Keeps the Activity that every DownloadURLImg and LoadDownImage call needs. It also reads the
	 * device id through TelephonyManager.getDeviceId, which requires the READ_PHONE_STATE
	 * permission.
	 */
	public void Init(Activity act) {
		m_ActivityItem = act;
		s_AppContext = m_ActivityItem.getApplicationContext();

		TelephonyManager telephony = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);

		IMEI = telephony.getDeviceId();
	}

	/**
	 * A guest always counts as logged in. Otherwise the answer comes from CFacebookMgr, and the
	 * cached flag is refreshed on every call.
	 */
	public boolean isLogin() {
		if (bGuest) {
			m_LoginCheck = true;
		} else {
			m_LoginCheck = CFacebookMgr.GetInstance().isLogin();
		}

		return m_LoginCheck;
	}

	/**
	 * Only for a non-guest who is already logged in: sets state 3 and reconnects through
	 * localUser.
	 */
	public void StartUp() {
		if (!bGuest) {
			if (isLogin()) {
				localUser();
			}
		}
	}

	/**
	 * Sets state 1 and m_ConnectCheck to 1, then asks CFacebookMgr to connect. iSRun clears the
	 * state once the manager reports loading.
	 */
	public void Login() {
		m_State = 1;
		CFacebookMgr.GetInstance().Connection();
		m_ConnectCheck = 1;
	}

	/**
	 * State 2 is set and cleared within this one call, so a poller never sees it. A guest only
	 * loses the guest flag; a signed-in user is logged out through the manager.
	 */
	public void LogOut() {
		m_State = 2;

		if (!bGuest)
			CFacebookMgr.GetInstance().LogOut();
		else
			bGuest = false;
		m_LoginCheck = false;
		m_State = 0;
	}

	/**
	 * Works like LogOut, except that m_LoginCheck is cleared only in the guest branch. For a
	 * signed-in user the next isLogin call recomputes it from CFacebookMgr.
	 */
	public void DropOut() {
		if (!bGuest) {
			m_State = 6;

			CFacebookMgr.GetInstance().LogOut();
		} else {
			bGuest = false;
			m_LoginCheck = false;
		}
		m_State = 0;
	}

	private void localUser() {
		m_State = 3;
		CFacebookMgr.GetInstance().Connection();
	}

	public void FriendList() {
		m_State = 4;
	}

	public void appFriendList() {
		m_State = 7;
	}

	public void SendMessage(String ID, String mess) {
		m_State = 5;
		SendMessage = mess;
		SendID = ID;

		// The meta info is built only once: one android entry and one ios entry, each with an
		// empty executeurl. Later calls reuse the same list.
		if (m_MetaInfo == null) {
			m_MetaInfo = new ArrayList<Map<String, String>>();

			Map<String, String> metaInfoAndroid = new HashMap<String, String>();
			metaInfoAndroid.put("os", "android");
			metaInfoAndroid.put("executeurl", "");
			m_MetaInfo.add(metaInfoAndroid);

			Map<String, String> metaInfoIos = new HashMap<String, String>();
			metaInfoIos.put("os", "ios");
			metaInfoIos.put("executeurl", "");
			m_MetaInfo.add(metaInfoIos);
		}
	}

	public void SendPaymentInfo(String Pform, String BuyMoney, String Currency) {
		m_State = 8;
		platform = Pform;
		buymoney = BuyMoney;
		currency = Currency;
	}

	private ArrayList<Map<String, String>> m_MetaInfo;

	/**
	 * Local copies of the manager's lists with null entries dropped. Positions in these lists are
	 * the indexes used by the matching picture arrays.
	 */
	private ArrayList<JSONObject> m_appFriends = new ArrayList<JSONObject>();
	private ArrayList<JSONObject> m_friends = new ArrayList<JSONObject>();
	private ArrayList<JSONObject> m_RankfriendsList = new ArrayList<JSONObject>();
	private ArrayList<JSONObject> m_RankfriendsBetweenList = new ArrayList<JSONObject>();

	public ArrayList<Long> m_NewBuddyList = new ArrayList<Long>();

	public int m_NewBuddyTotalPage = 0;
	public int m_NewBuddyCurPage = 0;

	public int GuestID;

	public int DropOutCheck;

	public String MyId;
	public String MyNick;
	public Bitmap MyPhoto;
	public String MyPhotoUrl;
	/**
	 * Filled by Init with the device id.
	 */
	public String IMEI = "";

	public int GetAppFriendCnt() {
		return m_appFriends.size();
	}

	public int GetFriendCnt() {
		return m_friends.size();
	}

	/**
	 * Linear search on "id" by exact string comparison. Returns the position of the first match in
	 * m_appFriends (type 1) or m_friends (type 2). Returns -1 when nothing matches or the type is
	 * not 1 or 2. Entries without an id are skipped.
	 */
	public int GetPersonIndex(String userID, int personType) {
		JSONObject tmp = null;
		String ID = "";
		int result = -1;
		switch (personType) {
		case 1:// 게임친구
			for (int i = 0; i < m_appFriends.size(); i++) {
				tmp = m_appFriends.get(i);
				try {
					ID = tmp.getString("id");
				} catch (Exception e) {
					continue;
				}
				if (ID.compareTo(userID) == 0) {
					result = i;
					break;
				}
			}
			break;
		case 2:// 친구
			for (int i = 0; i < m_friends.size(); i++) {
				tmp = m_friends.get(i);
				try {
					ID = tmp.getString("id");
				} catch (Exception e) {
					continue;
				}
				if (ID.compareTo(userID) == 0) {
					result = i;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Types: 1 app friend, 2 friend, 3 rank list, 4 gap list. Any other type returns a default
	 * object with every field null and both flags false.
	 */
	public KakaoPersonInfo GetPersoninfo(int index, int personType) {
		JSONObject tmp = null;
		String ID = null;
		String Nick = null;
		String Img = null;
		KakaoPersonInfo msg = new KakaoPersonInfo();

		switch (personType) {
		case 1:// 게임친구
			// An index outside the list gives an empty info with message true, which marks the
			// miss.
			if (index >= 0 && index < m_appFriends.size()) {
				tmp = m_appFriends.get(index);
				try {
					ID = tmp.getString("id");
					Nick = tmp.getString("name");
					Img = tmp.getJSONObject("picture").getJSONObject("data")
							.getString("url");
					// Fields are set only after all three JSON reads succeed. An entry without
					// picture.data.url therefore yields all fields null and both flags false.
					msg.ID = ID;
					msg.NickName = Nick;
					msg.PhotoUrl = Img;
					msg.Photo = appfriendPhoto[index];
					msg.message = false;
					msg.OSCheck = false;
				} catch (Exception e) {
				}
			} else {
				msg.ID = null;
				msg.NickName = null;
				msg.PhotoUrl = null;
				msg.Photo = null;
				msg.message = true;
				msg.OSCheck = false;
			}
			break;
		case 2:// 친구
			// No range check here: an index outside m_friends throws IndexOutOfBoundsException to
			// the caller. Unlike the other types, friends get message and OSCheck set to true.
			tmp = m_friends.get(index);
			try {
				ID = tmp.getString("id");
				Nick = tmp.getString("name");
				Img = tmp.getJSONObject("picture").getJSONObject("data")
						.getString("url");

				msg.ID = ID;
				msg.NickName = Nick;
				msg.PhotoUrl = Img;
				msg.Photo = friendPhoto[index];
				msg.message = true;
				msg.OSCheck = true;
			} catch (Exception e) {
			}
			break;
		case 3:// 순위
			// Only emptiness is checked. The index must still lie within the list and within the
			// 100 slots of rankfriendsPhoto; branch 4 below has 51 slots.
			if (m_RankfriendsList.size() > 0) {
				tmp = m_RankfriendsList.get(index);
				try {
					ID = tmp.getString("id");
					Nick = tmp.getString("name");
					Img = tmp.getJSONObject("picture").getJSONObject("data")
							.getString("url");
					msg.ID = ID;
					msg.NickName = Nick;
					msg.PhotoUrl = Img;
					msg.Photo = rankfriendsPhoto[index];
					msg.message = false;
					msg.OSCheck = false;
				} catch (Exception e) {
				}
			} else {
				msg.ID = null;
				msg.NickName = null;
				msg.PhotoUrl = null;
				msg.Photo = null;
				msg.message = true;
				msg.OSCheck = false;
			}
			break;
		case 4:// 격차
			if (m_RankfriendsBetweenList.size() > 0) {
				tmp = m_RankfriendsBetweenList.get(index);
				try {
					ID = tmp.getString("id");
					Nick = tmp.getString("name");
					Img = tmp.getJSONObject("picture").getJSONObject("data")
							.getString("url");
					msg.ID = ID;
					msg.NickName = Nick;
					msg.PhotoUrl = Img;
					msg.Photo = rankfriendsBetweenPhoto[index];
					msg.message = false;
					msg.OSCheck = false;
				} catch (Exception e) {
				}
			} else {
				msg.ID = null;
				msg.NickName = null;
				msg.PhotoUrl = null;
				msg.Photo = null;
				msg.message = true;
				msg.OSCheck = false;
			}
			break;
		}
		return msg;
	}

	/**
	 * State 1 searches m_RankfriendsList and any other value searches m_RankfriendsBetweenList.
	 * The "id" is matched case-insensitively against the decimal text of uid; for example, uid 42
	 * matches id "42". An entry that fails a JSON read is skipped. If nothing is found, the result
	 * has nulls and message true.
	 */
	public KakaoPersonInfo GetPersoninfoById(Long uid, int state) {// state=1
																	// 나와의
																	// 순위
																	// state=2
																	// 격차
		JSONObject tmp = null;
		String ID = null;
		String pID = Long.toString(uid.longValue());
		String Nick = null;
		String Img = null;
		KakaoPersonInfo msg = new KakaoPersonInfo();
		boolean bfindcomplete = false;

		if (state == 1) {
			for (int idx = 0; idx < m_RankfriendsList.size(); idx++) {
				if (m_RankfriendsList.get(idx) == null) {
					continue;
				}
				tmp = m_RankfriendsList.get(idx);
				try {
					ID = tmp.getString("id");
					if (ID.equalsIgnoreCase(pID)) {
						Nick = tmp.getString("name");
						Img = tmp.getJSONObject("picture")
								.getJSONObject("data").getString("url");

						msg.ID = ID;
						msg.NickName = Nick;
						msg.PhotoUrl = Img;
						msg.Photo = rankfriendsPhoto[idx];
						msg.message = false;
						msg.OSCheck = false;
						bfindcomplete = true;
						break;
					}
				} catch (Exception e) {
				}
			}
		} else {
			for (int idx = 0; idx < m_RankfriendsBetweenList.size(); idx++) {
				if (m_RankfriendsBetweenList.get(idx) == null) {
					continue;
				}
				tmp = m_RankfriendsBetweenList.get(idx);
				try {
					ID = tmp.getString("id");
					if (ID.equalsIgnoreCase(pID)) {
						Nick = tmp.getString("name");
						Img = tmp.getJSONObject("picture")
								.getJSONObject("data").getString("url");

						msg.ID = ID;
						msg.NickName = Nick;
						msg.PhotoUrl = Img;
						msg.Photo = rankfriendsBetweenPhoto[idx];
						msg.message = false;
						msg.OSCheck = false;
						bfindcomplete = true;
						break;
					}
				} catch (Exception e) {
				}
			}
		}
		if (!bfindcomplete) {
			msg.ID = null;
			msg.NickName = null;
			msg.PhotoUrl = null;
			msg.Photo = null;
			msg.message = true;
			msg.OSCheck = false;
		}

		return msg;
	}

	/**
	 * Appends entry idx of the manager's rank list. A null entry is skipped, so the local position
	 * can be lower than idx. An idx outside the manager's list throws.
	 */
	public void GetRankFriend(int idx) {
		JSONObject friend = (JSONObject) CFacebookFriendsMgr.GetInstance()
				.GetRankFriendList().get(idx);
		if (friend != null) {
			m_RankfriendsList.add(friend);
		}
	}

	public void GetRankFriendBetween(int idx) {
		JSONObject friend = (JSONObject) CFacebookFriendsMgr.GetInstance()
				.GetRankFriendBetweenList().get(idx);
		if (friend != null) {
			m_RankfriendsBetweenList.add(friend);
		}
	}

	/**
	 * Clears both the local and the manager ranking lists. The ranking picture arrays are left as
	 * they are.
	 */
	public void RankAndBetweenListClear() {
		m_RankfriendsList.clear();
		m_RankfriendsBetweenList.clear();

		CFacebookFriendsMgr.GetInstance().ClearRankFriends();
		CFacebookFriendsMgr.GetInstance().ClearRankFriendsBetween();
	}

	/**
	 * recycle frees the pixel memory. Nulling the field keeps the recycled bitmap from being used
	 * again.
	 */
	public void MyPhotoClear() {
		if (MyPhoto != null) {
			MyPhoto.recycle();
			MyPhoto = null;
		}
	}

	/**
	 * Loops to the current list sizes, not the array lengths, so it must run before the lists are
	 * cleared. Slots are recycled and set to null, but the arrays themselves are kept.
	 */
	public void FriendPhotoClear() {

		if (friendPhoto != null) {
			for (int i = 0, n = m_friends.size(); i < n; i++) {
				if (friendPhoto[i] != null) {
					friendPhoto[i].recycle();
					friendPhoto[i] = null;
				}
			}
		}

		if (appfriendPhoto != null) {
			for (int i = 0, n = m_appFriends.size(); i < n; i++) {
				if (appfriendPhoto[i] != null) {
					appfriendPhoto[i].recycle();
					appfriendPhoto[i] = null;
				}
			}
		}
	}

	/**
	 * Recycles the friend pictures first, while the lists still give the loop bounds. It then
	 * empties every local list and every list in the manager.
	 */
	public void FriednPhotoDelete() {
		FriendPhotoClear();
		m_friends.clear();
		m_appFriends.clear();
		m_RankfriendsList.clear();
		m_RankfriendsBetweenList.clear();

		CFacebookFriendsMgr.GetInstance().ClearappFriends();
		CFacebookFriendsMgr.GetInstance().ClearMyFriends();
		CFacebookFriendsMgr.GetInstance().ClearRankFriends();
		CFacebookFriendsMgr.GetInstance().ClearRankFriendsBetween();
	}

	/**
	 * Finds the app friend whose id parses to the given long. On first use it loads the picture
	 * into that friend's slot; after that it returns the cached bitmap. Any exception, such as a
	 * non-numeric id, ends the whole search and returns null.
	 */
	public Bitmap GetAppFriednBitmpa(long id) {// 게임친구 프로필중 해당하는사람
		JSONObject tmp = null;
		Bitmap resultBitmap = null;
		try {
			for (int i = 0; i < m_appFriends.size(); i++) {
				tmp = m_appFriends.get(i);
				String tmpID = tmp.optString("id");

				if (Long.parseLong(tmpID) == id) {
					if (appfriendPhoto[i] == null) {
						String ID = "p_" + tmp.optString("id");
						String ImageName = tmp.getJSONObject("picture")
								.getJSONObject("data").getString("url");

						DownloadURLImg(m_ActivityItem, ImageName, ID);
						appfriendPhoto[i] = LoadDownImage(m_ActivityItem, ID);

						resultBitmap = appfriendPhoto[i];

					} else {
						resultBitmap = appfriendPhoto[i];
					}
					break;
				}
			}
		} catch (Exception e) {
		}

		return resultBitmap;
	}

	/**
	 * Returns a bitmap only when this call loaded it into an empty slot from a non-empty URL. If
	 * the slot is already filled, the result is null and the bitmap stays in the array. An index
	 * outside the list throws, and an unknown type returns null.
	 */
	public Bitmap GetPersonBitmap(int index, int personType) {
		JSONObject tmp = null;
		String ID;
		String ImageName;
		Bitmap resultBitmap = null;
		switch (personType) {
		case 1:// 게임친구
			tmp = m_appFriends.get(index);
			try {
				ID = "p_" + tmp.optString("id");
				ImageName = tmp.getJSONObject("picture").getJSONObject("data")
						.getString("url");
				if (appfriendPhoto[index] == null && ImageName.length() > 0) {
					DownloadURLImg(m_ActivityItem, ImageName, ID);
					appfriendPhoto[index] = LoadDownImage(m_ActivityItem, ID);
					resultBitmap = appfriendPhoto[index];
				}
			} catch (Exception e) {
			}
			break;
		case 2:// 친구
			tmp = m_friends.get(index);
			try {
				ID = "p_" + tmp.optString("id");
				ImageName = tmp.getJSONObject("picture").getJSONObject("data")
						.getString("url");
				if (friendPhoto[index] == null && ImageName.length() > 0) {
					DownloadURLImg(m_ActivityItem, ImageName, ID);
					friendPhoto[index] = LoadDownImage(m_ActivityItem, ID);
					resultBitmap = friendPhoto[index];
				}
			} catch (Exception e) {
			}
			break;
		}

		return resultBitmap;
	}

	/**
	 * Uses the same lookup as GetPersoninfoById and the same rule of returning a bitmap only when
	 * it was just loaded. The loop keeps scanning after a match, and a JSON failure on any entry
	 * stops the scan.
	 */
	public Bitmap GetPersonBitmapById(Long uid, int state) {// state=1
															// 나와의
															// 순위
															// state=2 격차
		JSONObject tmp = null;
		String ID;
		String pID = Long.toString(uid.longValue());
		String ImageName;
		Bitmap resultBitmap = null;
		if (state == 1) {
			for (int idx = 0; idx < m_RankfriendsList.size(); idx++) {
				tmp = m_RankfriendsList.get(idx);
				try {
					ID = tmp.getString("id");
					if (ID.equalsIgnoreCase(pID)) {
						ID = "p_" + tmp.optString("id");
						ImageName = tmp.getJSONObject("picture")
								.getJSONObject("data").getString("url");
						if (rankfriendsPhoto[idx] == null
								&& ImageName.length() > 0) {
							DownloadURLImg(m_ActivityItem, ImageName, ID);
							rankfriendsPhoto[idx] = LoadDownImage(
									m_ActivityItem, ID);
							resultBitmap = rankfriendsPhoto[idx];
						}
					}
				} catch (Exception e) {
					break;
				}
			}
		} else {
			for (int idx = 0; idx < m_RankfriendsBetweenList.size(); idx++) {
				tmp = m_RankfriendsBetweenList.get(idx);
				try {
					ID = tmp.getString("id");
					if (ID.equalsIgnoreCase(pID)) {
						ID = "p_" + tmp.optString("id");
						ImageName = tmp.getJSONObject("picture")
								.getJSONObject("data").getString("url");
						if (rankfriendsBetweenPhoto[idx] == null
								&& ImageName.length() > 0) {
							DownloadURLImg(m_ActivityItem, ImageName, ID);
							rankfriendsBetweenPhoto[idx] = LoadDownImage(
									m_ActivityItem, ID);
							resultBitmap = rankfriendsBetweenPhoto[idx];
						}
					}
				} catch (Exception e) {
					break;
				}
			}
		}

		return resultBitmap;
	}

	/**
	 * Always downloads again, into RankBitmap, after recycling the previous bitmap, so a bitmap
	 * returned by an earlier call can no longer be drawn. An empty URL leaves RankBitmap null and
	 * returns null.
	 */
	public Bitmap GetPersonAppBitmap(int index) {// 게임친구 사진 1개
		JSONObject tmp = null;
		Bitmap resultBitmap = null;
		String ID;
		String ImageName;

		tmp = m_appFriends.get(index);

		try {
			ID = "p_" + tmp.optString("id");
			ImageName = tmp.getJSONObject("picture").getJSONObject("data")
					.getString("url");

			if (RankBitmap != null) {
				RankBitmap.recycle();
				RankBitmap = null;
			}

			if (ImageName.length() > 0) {
				DownloadURLImg(m_ActivityItem, ImageName, ID);
				RankBitmap = LoadDownImage(m_ActivityItem, ID);
				resultBitmap = RankBitmap;
			}
		} catch (Exception e) {
		}

		return resultBitmap;
	}

	/**
	 * If "id" is missing, ID stays empty and Long.parseLong throws NumberFormatException. A
	 * non-numeric id throws the same way.
	 */
	public long GetAppID(int idx) {
		JSONObject tmp = null;
		String ID = "";

		tmp = m_appFriends.get(idx);
		try {
			ID = tmp.getString("id");
		} catch (Exception e) {
		}

		return Long.parseLong(ID);
	}

	/**
	 * Makes no network call. On its next call iSRun sees bGuest and resets state 9 to 0. Photos
	 * and friend lists are left untouched.
	 */
	public void GuestLogin(String guestID) {
		m_State = 9;
		bGuest = true;
		m_ConnectCheck = 1;
		MyId = guestID;
	}
}
