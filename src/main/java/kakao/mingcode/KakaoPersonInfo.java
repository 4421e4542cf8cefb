/*
 * Holds one person's id, nickname, picture URL, cached bitmap and two flags, as filled by
 * KakaoCtrl lookups.
 */
package kakao.mingcode;

import android.graphics.Bitmap;

public class KakaoPersonInfo {
	public Bitmap Photo = null;
	public String ID = null;
	public String NickName = null;
	public String PhotoUrl = null;
	public boolean message = false;
	public boolean OSCheck = false;
}
